/*
 * Adapts a value-returning lambda into a Runnable, discarding the result; exceptions from the
 * lambda propagate out of run.
 */
package season.ironbranch

internal class InvokeAndCheckTask(private val action: () -> Any) : Runnable {
    override fun run() {
        action()
    }
}
