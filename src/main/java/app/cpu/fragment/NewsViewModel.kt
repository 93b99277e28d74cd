package app.cpu.fragment

import app.base.ui.BaseViewModel

// 新闻页面的 ViewModel
class NewsViewModel : BaseViewModel()
