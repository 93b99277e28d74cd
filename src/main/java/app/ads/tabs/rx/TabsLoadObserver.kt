package app.ads.tabs.rx

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.ads.tabs.rx.databinding.PhraseWrongTipsBinding

/** Once the channels are loaded and the page shows: a pager of the channels' lists, tied to the tab strip. */
class TabsLoadObserver(private val host: TabHost) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        val binding = host.requireBinding() as PhraseWrongTipsBinding
        binding.viewPager.adapter = host.createAdapter()
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.addOnTabSelectedListener(ViewPagerTabListener(binding.viewPager))
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.getTabAt(position)?.select()
            }
        })
    }
}
