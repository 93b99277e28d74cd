/*
 * Holds references to the idiom game page's views: the header toolbar, the question and count
 * texts, two lists, the hint text, the reward button and an ad frame. Each is looked up once by id
 * in the constructor. The overridden data-binding hooks bind nothing and accept no variables, so
 * the page sets texts, adapters and listeners through these fields.
 */
package app.feature.game.phrase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;
import com.mc.cpyr.module_phrase.R;

/** Binding of the layout game_phrase_fragment_phrase (the idiom page), as the data-binding compiler writes it. */
public class GamePhraseFragmentBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final CommonHeaderToolbar toolbar;
    public final TextView questionText;
    public final TextView timesText;
    public final RecyclerView phraseRecyclerView;
    public final RecyclerView answerRecyclerView;
    public final TextView hintText;
    public final Button rewardButton;
    public final FrameLayout adContainer;

    /**
     * Takes an already inflated root; findViewById returns null for an id the layout lacks, so a
     * field can be null.
     */
    public GamePhraseFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        container = root.findViewById(R.id.container);
        toolbar = root.findViewById(R.id.toolbar);
        questionText = root.findViewById(R.id.question_text);
        timesText = root.findViewById(R.id.times_text);
        phraseRecyclerView = root.findViewById(R.id.phrase_recycler_view);
        answerRecyclerView = root.findViewById(R.id.answer_recycler_view);
        hintText = root.findViewById(R.id.hint_text);
        rewardButton = root.findViewById(R.id.reward_button);
        adContainer = root.findViewById(R.id.ad_container);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Returning false tells the data-binding framework that this layout uses no variable with that
     * id.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
