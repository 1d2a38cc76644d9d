#!/usr/bin/env bash
# Android resource step for the Maven build (run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin has copied the AARs to target/aar/main (compile scope) and target/aar/test).
#  1. unzip every AAR into its own folder and its classes.jar + libs/*.jar into target/classes
#     (test AARs: target/test-classes), where kotlinc, javac and surefire all look;
#  2. make the AARs' res/ (written for aapt2) and a staged copy of src/main/res digestible for aapt 1;
#  3. aapt-package them against API 29 framework-res into target/resources.ap_ and R.java for the
#     app package; give every AAR package an R whose inner classes extend the app's (same ids);
#  4. write com/android/tools/test_config.properties for Robolectric's binary resources mode.
# Needs: apt-get install aapt android-framework-res unzip
set -euo pipefail
cd "$(dirname "$0")"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

# --- 1. AARs -> folders; their classes -> target/classes, target/test-classes
unpack() { # $1: folder of .aar files, $2: where their classes go
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="${aar%.aar}"; rm -rf "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
  done
  rm -rf "$2/META-INF/MANIFEST.MF" "$2/module-info.class" "$2/META-INF/versions"
}
unpack $T/aar/main $T/classes
unpack $T/aar/test $T/test-classes

# --- 2. aapt2-only resource syntax -> aapt 1
# aapt 1 has no res/navigation: stage the app's res with navigation/*.xml moved to xml/
# (@navigation/ -> @xml/); R.navigation is added back to R.java below.
rm -rf $T/res-app; cp -r src/main/res $T/res-app
navs=()
if [ -d $T/res-app/navigation ]; then
  mkdir -p $T/res-app/xml; mv $T/res-app/navigation/*.xml $T/res-app/xml/; rmdir $T/res-app/navigation
  navs=($(cd src/main/res/navigation && ls *.xml | sed 's/\.xml$//'))
fi
resdirs=($T/res-app $(ls -d $T/aar/main/*/res 2>/dev/null))
for r in "${resdirs[@]}"; do
  # resources for API 31+ need framework ids that API 29's framework-res lacks (@android:color/system_*,
  # android:lStar): drop the -v31 and newer folders, so those resources fall back to their older variants
  find "$r" -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[1-9]|[4-9][0-9])' -exec rm -rf {} +
  # <macro> (aapt2 only): expand @macro/NAME with its value, then drop the definitions
  if grep -qs '<macro ' "$r"/values/*.xml; then
    sed -n -E 's#^\s*<macro name="([^"]*)">([^<]*)</macro>.*#s|@macro/\1([<"])|\2\\1|g#p' "$r"/values/*.xml > "$r/../macros.sed"
    sed -i '/<macro /d' "$r"/values/*.xml
    for pass in 1 2 3; do { grep -rl '@macro/' "$r" || true; } | xargs -r sed -i -E -f "$r/../macros.sed"; done
  fi
  # values: <id name=x/> -> <item type="id">; a format on an android: attr reads as a redefinition;
  # android:lStar (API 31, in androidx.core >= 1.7) becomes an own, never-set attr "android_lStar", which keeps
  # the field R.styleable.ColorStateListItem_android_lStar that core's bytecode reads; "30%" dimens -> fraction
  find "$r" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # other XML: aapt 1 wants an id declared before a "@id/x" use; @navigation/ -> @xml/; no android:lStar
  find "$r" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -E \
    -e 's#"@id/#"@+id/#g' -e 's#"@navigation/#"@xml/#g' -e 's# android:lStar="[^"]*"##g'
done

# --- 3. aapt
# the AARs' packages, and the app's own ads library (com.brinedor.proxads), whose resources live in src/main/res
pkgs=$({ for d in $T/aar/main/*/; do sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1; done
         echo com.brinedor.proxads; } | sort -u)
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
# Robolectric reads assets from the resources apk
if ! aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" \
     $([ -d src/main/assets ] && echo -A src/main/assets) $(printf -- '-S %s ' "${resdirs[@]}") -J $T/generated-sources/r -F $T/resources.ap_ > $T/aapt.log 2>&1; then
  cat $T/aapt.log >&2; exit 1
fi
grep -v 'has no default translation' $T/aapt.log >&2 || true

r=$T/generated-sources/r/${app_pkg//.//}/R.java
types=$(sed -n 's/^    public static final class \([a-z]*\) {$/\1/p' "$r")
{ sed -e 's/^    public static final class /    public static class /' -e '$d' "$r"   # open the inner classes
  if [ ${#navs[@]} -gt 0 ]; then                                              # R.navigation.X = R.xml.X
    echo "  public static class navigation {"
    for n in "${navs[@]}"; do echo "    public static final int $n = xml.$n;"; done
    echo "  }"
  fi
  echo "}"; } > "$r.tmp" && mv "$r.tmp" "$r"
for p in $pkgs; do   # library R: empty subclasses; the JVM resolves R$attr.x etc. in the app's R
  [ "$p" = "$app_pkg" ] && continue
  mkdir -p $T/generated-sources/r/${p//.//}
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $app_pkg.R.$t {}"; done
    echo "}"; } > $T/generated-sources/r/${p//.//}/R.java
done

# --- 4. Robolectric: binary resources
assets=src/main/assets; [ -d $assets ] || { assets=$T/assets; mkdir -p $assets; }
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$assets
android_custom_package=$app_pkg
PROPS
