/*
 * Maps each key getter of StorageSettings.BaseStorage to a DialogPresenter value: the index, base,
 * count and timestamp keys come from dialogTag, sourceId, eventName and resultKey.
 */
package ads.pipe.select

class AppNameProvider : StorageSettings.BaseStorage() {

    override fun getIndexKey(): String {
        return DialogPresenter.dialogTag
    }

    override fun getBaseKey(): String {
        return DialogPresenter.sourceId
    }

    override fun getCountKey(): String {
        return DialogPresenter.eventName
    }

    override fun getTimestampKey(): String {
        return DialogPresenter.resultKey
    }
}
