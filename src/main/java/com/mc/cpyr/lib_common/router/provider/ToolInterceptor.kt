/*
 * Joins ConfirmDialog.ElapsedCheck with ARouter's IProvider contract and adds no members.
 */
package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

import com.base.core.module.tools.interceptor.ConfirmDialog

interface ToolInterceptor : ConfirmDialog.ElapsedCheck, IProvider {
}
