/*
 * Lists the languages from Language.getLanguages(), each with a radio button, and keeps at most
 * one of them checked. The chosen language is held in lastClickedCurrentLanguage, seeded from the
 * constructor, and the checked row's binding is held in lastClickedLayoutItem. Clicking either the
 * row or its radio button moves the check and reports the language through onLanguageClicked.
 * Binding the chosen language's row also reports it, so the callback fires when that row is first
 * displayed.
 */
package com.brinedor.aimusic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.aimusic.databinding.LayoutLanguageItemBinding
import com.brinedor.aimusic.data.dto.language.Language

class LanguageAdapter(
    currentLanguage: Language? = null,
    private var onLanguageClicked: (Language) -> Unit = {},
) :
    RecyclerView.Adapter<LanguageAdapter.LanguageItemViewHolder>() {
    private var lastClickedLayoutItem: LayoutLanguageItemBinding? = null
    // If this is null, no row is checked until the first click. Languages are compared with ==,
    // that is with equals.
    private var lastClickedCurrentLanguage: Language? = currentLanguage
    private val languages = Language.getLanguages()

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: LanguageItemViewHolder, position: Int) {
        holder.bindView(languages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageItemViewHolder {
        return LanguageItemViewHolder(
            LayoutLanguageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class LanguageItemViewHolder(private val binding: LayoutLanguageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The binding is passed in, so the same call can uncheck the previously checked row as
         * well as check this one.
         */
        private fun changeUI(binding: LayoutLanguageItemBinding, isChose: Boolean) {
            binding.rb.isChecked = isChose
        }

        fun bindView(language: Language) {
            binding.imgCountry.setImageResource(language.idImg)
            binding.txtCountry.text = language.name
            // Every bind sets the check state explicitly, so a recycled row cannot keep the state
            // of the language it showed before.
            binding.rb.isChecked = lastClickedCurrentLanguage == language
            // Rebinding the chosen row refreshes the stored binding and reports the language
            // again.
            if (lastClickedCurrentLanguage == language) {
                lastClickedLayoutItem = binding
                onLanguageClicked(language)
            }

            binding.root.setOnClickListener {
                // A click on the language that is already chosen changes nothing and fires no
                // callback.
                if (lastClickedCurrentLanguage != language) {
                    changeUI(binding, true)
                    lastClickedLayoutItem?.let { lastItem ->
                        changeUI(lastItem, false)
                    }
                    lastClickedLayoutItem = binding
                    lastClickedCurrentLanguage = language
                    onLanguageClicked(language)
                }


            }
            // The radio button has its own listener with the same steps, so tapping it behaves
            // like tapping the row.
            binding.rb.setOnClickListener {
                if (lastClickedCurrentLanguage != language) {
                    changeUI(binding, true)
                    lastClickedLayoutItem?.let { lastItem ->
                        changeUI(lastItem, false)
                    }
                    lastClickedLayoutItem = binding
                    lastClickedCurrentLanguage = language
                    onLanguageClicked(language)
                }
            }

        }
    }
}
