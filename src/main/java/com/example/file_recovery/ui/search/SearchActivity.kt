/*
 * Search screen. onCreate binds the layout, attaches the result adapter to a linear list and
 * filters the input. It hooks the text watcher, search and clear actions to the views, then starts
 * the observer coroutine. Each helper receives the activity and reaches binding, adapter and
 * viewModel through it, so those must be set before any of them runs.
 */
package com.example.file_recovery.ui.search

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import arguments.FragmentArguments
import base.BaseActivity
import com.example.file_recovery.databinding.ActivitySearchBinding
import kotlinx.coroutines.launch
import search.ClearSearchAction
import search.NoSpaceInputFilter
import search.SearchObserveCoroutine
import search.SearchResultAdapter
import search.SearchStarter
import search.SearchTextWatcher
import search.SearchViewModel

/**
 * Searches shared storage for files whose names contain the typed text; a result opens the player.
 */
class SearchActivity : BaseActivity() {
    lateinit var binding: ActivitySearchBinding
    lateinit var adapter: SearchResultAdapter
    /**
     * Holds the Lazy itself; helpers read .value to get the model.
     */
    val viewModel = viewModels<SearchViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created before the list is set up, because the watcher and observer reach it through the
        // activity.
        adapter = SearchResultAdapter()
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        // Replaces any filters declared in the layout with this one.
        binding.searchInput.filters = arrayOf(NoSpaceInputFilter())
        binding.searchInput.addTextChangedListener(SearchTextWatcher(this))
        FragmentArguments.setClickAction(binding.actionText, SearchStarter(this))
        FragmentArguments.setClickAction(binding.deleteText, ClearSearchAction(this))
        // Observation runs in lifecycleScope and ends when the activity is destroyed.
        lifecycleScope.launch { SearchObserveCoroutine(this@SearchActivity)() }
    }
}
