package app.core.lib.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/** Activity base: binds the layout, makes the view model, then initView, initData, initObserver. */
abstract class BaseActivity<B : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {

    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    abstract fun initView()

    abstract fun initData(bundle: Bundle?)

    abstract fun initObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        binding.lifecycleOwner = this
        setContentView(binding.root)
        viewModel = createViewModel()
        initView()
        initData(intent?.extras)
        initObserver()
    }

    // The binding class is the first type argument; its static inflate(LayoutInflater) builds it for getLayoutId()
    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): B {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<B>
        return type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as B
    }
}
