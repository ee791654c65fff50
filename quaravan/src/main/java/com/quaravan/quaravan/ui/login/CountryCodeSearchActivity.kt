/*
 * Shows a search box over a list of country codes passed in as the "data" intent extra, and lists
 * the entries whose names match the query. filterCountries does the matching and hands the result
 * to CountryCodeSearchAdapter. The loginsupport listeners each receive this activity and handle
 * editor actions, text changes, row taps and touches on the list. The keyboard opens as soon as
 * the screen is created, and the cancel button goes back through BackButtonListener.
 */
package com.quaravan.quaravan.ui.login

import android.os.Bundle
import android.view.GestureDetector
import androidx.recyclerview.widget.LinearLayoutManager
import shared.BackButtonListener
import loginsupport.CountryCodeClickListener
import loginsupport.SearchEditorActionListener
import loginsupport.SearchTextWatcher
import loginsupport.SearchTouchListener
import com.quaravan.quaravan.base.BaseActivity
import com.quaravan.quaravan.bean.CountryCodeBean
import com.quaravan.quaravan.databinding.ActivityCountryCodeSearchBinding
import com.quaravan.quaravan.widget.ActivityClickListener

class CountryCodeSearchActivity : BaseActivity() {

    companion object {

    }

    val binding by lazy { ActivityCountryCodeSearchBinding.inflate(layoutInflater) }

    private val countryCodes by lazy {
        // Read on first use, so the extra must be an ArrayList of CountryCodeBean by then; if it
        // is missing or of another type, the cast throws.
        intent.getSerializableExtra("data") as ArrayList<CountryCodeBean>
    }

    val adapter = CountryCodeSearchAdapter()

    val gestureDetector by lazy { GestureDetector(appContext, SearchGestureListener(this)) }


    fun filterCountries(s: String?) {
        // A null or blank query clears the list and resets isSearching, rather than showing every
        // country.
        if (s.isNullOrBlank()) {
            adapter.isSearching = false
            adapter.setItems(listOf())
        } else {
            val filterList =
                countryCodes.filter { it.name.lowercase().contains(s.lowercase()) }
            // Matching ignores case, so "chi" would find "China". isSearching becomes true only
            // when a non-blank query matches nothing, as "zzz" would.
            adapter.isSearching = filterList.isEmpty()
            adapter.setItems(filterList)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        //search
        binding.searchEd.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.searchEd.addTextChangedListener(SearchTextWatcher(this))
        showSoftInput(binding.searchEd)

        //value list show

        binding.searchRv.layoutManager = LinearLayoutManager(this)
        binding.searchRv.adapter = adapter
        adapter.itemClickListener = CountryCodeClickListener(this)

        binding.searchRv.setOnTouchListener(SearchTouchListener(this))


        //cancelBtn
        binding.cancelBtn.setOnClickListener(ActivityClickListener(BackButtonListener(this, 1)))

    }

}
