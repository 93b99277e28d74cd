/*
 * Runs the search screen on a SearchViewModel that it shares with the host activity. initLayout
 * wires the keyboard action, the back, search and clear buttons, and the hot words list. Searches
 * from the search button, the clear button or a hot word reach viewModel.openSearchResult only
 * when the activity is a SearchPageActivity. onActivityCreated binds the view model, fills the
 * keyword from a stored setting, sends successful hot words results to the adapter and starts
 * SearchKeywordsLoader. On first visibility the input gets focus, with the cursor at the end, and
 * the soft keyboard opens.
 */
package app.search.results

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.core.lib.common.adapter.SearchAdapter
import app.base.data.Result
import com.base.android.app.common.store.SettingsHolder
import app.base.core.lib.common.ui.BaseAdFragment
import app.base.core.lib.common.ui.HostActivity
import app.ui.base.ScreenMetrics
import app.base.core.lib.common.widget.drawable.SpaceDrawable
import app.ad.functional.ValueConsumer
import app.content.module.feed.R
import app.content.module.feed.databinding.NewsTextHolder
import app.crypto.codec.XorBase64Decoder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.coroutines.launch
import ui.search.SearchPageActivity

class SearchFragment : BaseAdFragment() {

    /**
     * Scoped to requireActivity(), so this fragment and its activity get the same instance; the
     * lazy getter must not run before the fragment is attached.
     */
    val viewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    val adapter = SearchAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<NewsTextHolder>(inflater, R.layout.dazibao__layout_searching, container, false, null)
    }

    override fun initLayout() {
        // Input
        (binding as NewsTextHolder).searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // UNSPECIFIED is accepted alongside SEARCH and DONE; returning true consumes every
                // editor action, even ones that do not trigger a search.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    (binding as NewsTextHolder).searchButton.performClick()
                }
                return true
            }
        })

        // Close
        (binding as NewsTextHolder).backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (activity as? HostActivity)?.closeSearch()
            }
        })

        // Confirm/Search
        (binding as NewsTextHolder).searchButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A null or blank keyword stops here, so "  " trims to empty and opens nothing.
                val keyword = viewModel.keyword.value?.trim()?.takeIf { it.isNotEmpty() } ?: return
                (activity as? SearchPageActivity)?.let { viewModel.openSearchResult(keyword.toString(), it) }
            }
        })

        // Clear
        (binding as NewsTextHolder).clearButton.setOnClickListener(object : View.OnClickListener {
            // Clearing opens a result with an empty query instead of editing the input text
            // directly.
            override fun onClick(v: View?) {
                (activity as? SearchPageActivity)?.let { viewModel.openSearchResult("", it) }
            }
        })

        // Hot Words List
        adapter.subscribe(SearchKeyword::class, SearchResultAdapter(ValueConsumer<SearchKeyword> { model ->
            (activity as? SearchPageActivity)?.let { viewModel.openSearchResult(model.query, it) }
        }))

        (binding as NewsTextHolder).hotwordsList.apply {
            // Row direction with wrapping lays hot words out left to right and breaks them onto
            // new lines when a row is full.
            layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
            addItemDecoration(FlexboxItemDecoration(requireContext()).apply {
                setDrawable(SpaceDrawable(ScreenMetrics.itemSpacing()))
            })
            setClipToPadding(false)
            adapter = this@SearchFragment.adapter
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        (binding as NewsTextHolder).viewModel = viewModel

        // Creates a holder with a null argument when none exists, so the !! on the next line
        // cannot fail here.
        if (SettingsHolder.instance == null) {
            SettingsHolder.instance = SettingsHolder(null)
        }
        val settings = SettingsHolder.instance!!
        (settings.get(XorBase64Decoder.decode(byteArrayOf(), 204)) as? CharSequence)
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // Only a non-empty CharSequence replaces the keyword; another type or an empty
                // value leaves it unchanged.
                viewModel.keyword.value = it
            }

        viewModel.hotwordsData.observe(viewLifecycleOwner, Observer {
            // Non-success results are ignored and the list keeps its previous contents; the !!
            // requires a success result to carry non-null data.
            when (it) {
                is Result.Success -> adapter.submitList(it.data!!)
                else -> {}
            }
        })

        // Runs in viewModelScope, so the load is tied to the view model's lifetime rather than the
        // fragment view's.
        viewModel.viewModelScope.launch {
            SearchKeywordsLoader(viewModel)()
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        (binding as NewsTextHolder).searchInput.post {
            val length = (binding as NewsTextHolder).searchInput.text?.length ?: 0
            // For a prefilled keyword of length 5, the selection moves to 5, after the last
            // character; empty text keeps the default cursor.
            if (length > 0) {
                (binding as NewsTextHolder).searchInput.setSelection(length)
            }
            (binding as NewsTextHolder).searchInput.requestFocus()
            // Show the soft keyboard for the input
            val input: View = (binding as NewsTextHolder).searchInput
            val inputMethodManager = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(input, 0)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
