package app.ui.text

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class GalleryActivity {
    // Observable delegate that shows every newly assigned value in the temperature view.
    class TextUpdateCallback(
        val temperature: Any?,
        initialValue: Any?,
        val activity: GalleryActivity
    ) : ObservableProperty<Any?>(initialValue) {
        public override fun afterChange(
            binding: KProperty<*>,
            operator: Any?,
            instance: Any?
        ) {
            val instance = instance as String?
            val operator = operator as String?
            val updateTemperature = activity.binding.temperature
            updateTemperature.setText(instance)
        }
    }
}
