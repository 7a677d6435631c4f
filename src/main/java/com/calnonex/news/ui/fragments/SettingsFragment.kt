/*
 * Builds the settings screen from FragmentSettingsBinding and hands every interaction to listener
 * objects that are given this fragment and a kind number. onCreateView inflates the binding before
 * anything else, because the observers and listeners it installs reach the views through the
 * binding field. Both observers are tied to viewLifecycleOwner, so they stop before onDestroyView
 * clears that field. The view model comes from the hosting MainActivity, so the fragment works
 * only inside that activity.
 */
package com.calnonex.news.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.settings.CallbackLambda
import app.settings.CheckedChangeListener
import app.settings.FontSizeSelectListener
import app.settings.ObserverWrapper
import app.settings.SettingsClickListener
import app.settings.SettingsLambda
import binding.FragmentSettingsBinding
import com.calnonex.news.R
import com.calnonex.news.ui.MainActivity

/**
 * The Settings tab: text size, auto-delete, clear cache, website and version. The listeners it
 * sets are the app.settings classes; the view model holds the font setting and the latest version.
 */
class SettingsFragment : Fragment() {

    // Valid only between onCreateView and onDestroyView
    @JvmField var binding: FragmentSettingsBinding? = null

    // SettingsLambda 0 sets it on the spinner again after each restyle
    @JvmField val spinnerListener: AdapterView.OnItemSelectedListener = FontSizeSelectListener(0, this)

    // requireContext() under the short name CheckedChangeListener calls
    fun J(): Context = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // The Kotlin cast fails outright when the host activity is absent or is not MainActivity.
        val viewModel = (activity as MainActivity).viewModel

        // Restyles the labels and refills the spinner whenever the font setting changes
        val fontSize = SettingsLambda(this, 0, resources.getStringArray(R.array.text_sizes).toList())
        // LiveData hands the current value to a newly active observer, so each new view is styled
        // at once. The observer dies with the view rather than the fragment, so a recreated view
        // never gets a second one.
        viewModel.largerFont.observe(viewLifecycleOwner, Observer { fontSize.invoke(it) })

        // Auto-delete is on when never set, as DeleteOldArticlesCoroutine's caller reads it
        binding!!.settingSwitch.isChecked = viewModel.prefs.getBoolean("autoDelete", true)
        // The listener is attached after isChecked is set, so putting the stored value into the
        // switch does not fire it.
        binding!!.settingSwitch.setOnCheckedChangeListener(CheckedChangeListener(0, this))

        // Both labels use the same listener class and differ only in the second argument, 0 or 1.
        binding!!.thirdLabel.setOnClickListener(SettingsClickListener(this, 0))
        binding!!.fifthLabel.setOnClickListener(SettingsClickListener(this, 1))

        viewModel.selectedArticle.observe(viewLifecycleOwner, ObserverWrapper(CallbackLambda(1, this), 0))

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field stops the fragment from holding the dead view tree while it has no
        // view. Any binding!! call made after this point would throw.
        binding = null
    }
}
