/*
 * Holder that wraps a target object and takes a page state.
 */
package app.ui.state.holder

import com.tz.gg.thrid.kuaishou.PageState

class PageStateHolder(target: Any, pageState: PageState) : BaseHolder(target)
