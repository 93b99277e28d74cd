package app.scenes.component.impl.service

import androidx.fragment.app.FragmentActivity
import app.scenes.component.api.ActivityService

/** The Activity service of a page, with the action it runs on the page's behalf. */
class ActivityServiceImpl(val activity: FragmentActivity, val action: () -> Unit) : ActivityService
