/*
 * Base for activities with a data-bound layout. onCreate calls the subclass hooks in a fixed
 * order, and the binding and view model are ready before initViews and initData run.
 */
package core.app.base.mvvm.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ui.base.binding.BaseViewModel

/** Activity with a bound layout and a view model: state, content, views, then data. */
abstract class BaseMvvmActivity : AppCompatActivity() {

    /**
     * Reading this through getBinding before onCreate throws.
     */
    private lateinit var binding: ViewDataBinding

    lateinit var viewModel: BaseViewModel

    abstract fun createViewModel(): BaseViewModel

    abstract fun initState(bundle: Bundle?)

    @LayoutRes
    abstract fun layoutId(): Int

    abstract fun initViews()

    abstract fun initData()

    fun getBinding(): ViewDataBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initState runs before the layout exists, so it must not touch the binding or views.
        initState(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId())
        // With an owner set, LiveData used in layout expressions updates the views.
        binding.lifecycleOwner = this
        // The view model is created after the binding, so createViewModel may already read
        // getBinding().
        viewModel = createViewModel()
        initViews()
        initData()
    }
}
