/*
 * Connects the search input page's views to a SearchViewModel in both directions. The views are
 * found by id when the binding is built. A text watcher then copies every edit of the input into
 * the view model's keyword, while setViewModel and invalidateAll copy the keyword back into the
 * input. Until a view model is set, the watcher drops edits. Nothing here observes the keyword, so
 * changes made to it elsewhere show only on the next setViewModel or invalidateAll.
 */
package app.content.module.feed.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.content.module.feed.R;
import app.search.results.SearchViewModel;

/**
 * Binding of layout dazibao__layout_searching (the search input page), as the data-binding compiler writes it: a field
 * per view with an id, and the variable viewModel whose keyword the input shows and edits (two-way).
 */
public class NewsTextHolder extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView clearButton;
    public final RecyclerView hotwordsList;
    public final TextView searchButton;
    public final EditText searchInput;
    private SearchViewModel mViewModel;

    public NewsTextHolder(View root) {
        super(null, root, 0);
        backButton = root.findViewById(R.id.back_button);
        clearButton = root.findViewById(R.id.clear_button);
        hotwordsList = root.findViewById(R.id.hotwords_list);
        searchButton = root.findViewById(R.id.search_button);
        searchInput = root.findViewById(R.id.search_input);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (mViewModel != null) mViewModel.getKeyword().setValue(s.toString());
            }
        });
    }

    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(SearchViewModel viewModel) {
        mViewModel = viewModel;
        executeBindings();
    }

    @Override public void invalidateAll() { executeBindings(); }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        CharSequence keyword = mViewModel == null ? null : mViewModel.getKeyword().getValue();
        // The keyword is written only when it differs from the shown text. Otherwise setText would
        // rewrite the input with its own text and fire the watcher again.
        if (keyword != null && !keyword.toString().equals(searchInput.getText().toString())) searchInput.setText(keyword);
    }
}
