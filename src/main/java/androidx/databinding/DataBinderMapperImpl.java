package androidx.databinding;

/** The app's data-binding mapper (generated code in the original build): merges the modules' mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new core.app.main.DataBinderMapperImpl());
        addMapper(new com.vellafen.gallery.DataBinderMapperImpl());
        // the reward games and their common library
        addMapper(new com.mc.cpyr.module_lottery.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.module_phrase.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.module_mirorio.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        addMapper(new com.zalnenor.defaultweathercommon.DataBinderMapperImpl());
        addMapper(new com.vellafen.sceneslib.DataBinderMapperImpl());
        addMapper(new app.main.module.news.DataBinderMapperImpl());
        addMapper(new com.vellafen.moduleclean.DataBinderMapperImpl());
        addMapper(new com.vellafen.module.cleanup.DataBinderMapperImpl());
        addMapper(new app.core.nav.DataBinderMapperImpl());
        addMapper(new app.kits.tab.ui.DataBinderMapperImpl());
        addMapper(new com.tz.gg.pipe.DataBinderMapperImpl());
        addMapper(new app.core.module.mine.DataBinderMapperImpl());
        addMapper(new app.ads.tabs.rx.DataBinderMapperImpl());
        // the app module's, the Wi-Fi module's and the feed/scenes module's mappers (with the modules they depend on)
        addMapper(new com.vellafen.vest.blue51wifi.DataBinderMapperImpl());
        addMapper(new com.vellafen.module.wifi.DataBinderMapperImpl());
        addMapper(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    }
}
