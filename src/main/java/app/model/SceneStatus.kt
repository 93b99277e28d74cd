package app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
open class SceneStatus() : Parcelable {

    @SerializedName(value = "t") // this is type, 将字段映射为 t
    var type: Int = 0
        private set

    @SerializedName(value = "update")
    var updateTime: Long = 0

    @SerializedName(value = "ra")
    var reachable: Boolean = false

    @SerializedName(value = "iac")
    var interactive: Boolean = false

    @Transient
    var count = 0

    @Transient
    var dirty = false

    /** The route the scene's cell opens: the link of the scene registered under [type]. */
    val jumpPath: String
        get() = com.vellafen.sceneslib.manager.scenes.ScenesManager.getInstance().getScene(type)?.getSceneInfo()?.link ?: ""

    constructor(
        type: Int,
        updateTime: Long = 0,
        reachable: Boolean = false,
        interactive: Boolean = false,
    ) : this() {
        this.type = type
        this.updateTime = updateTime
        this.reachable = reachable
        this.interactive = interactive
    }

    override fun describeContents(): Int = 0

    // Only a presence marker is written; the fields are not parcelled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SceneStatus> {
        override fun createFromParcel(source: Parcel): SceneStatus? = source.readInt().takeIf {it != 0}?.let { SceneStatus() }
        override fun newArray(size: Int): Array<out SceneStatus?> = arrayOfNulls(size)
    }
}
