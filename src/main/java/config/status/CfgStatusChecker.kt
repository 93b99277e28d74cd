package config.status

import app.bridge.api.FeatureFlags
import com.vimedia.core.kinetic.api.Constant.CFGCODE

/**
 * 配置控制状态检查器
 *
 * 封装 CFGCODE 状态判断逻辑，提供状态查询接口。
 *
 * @see CFGCODE 配置控制状态枚举
 */
class CfgStatusChecker : FeatureFlags {

    /**
     * 判断状态码对应的 CFGCODE 序号是否为 3、4、5、6 或 8
     *
     * @param cfgCode 状态码
     * @return 是否属于上述序号
     */
    override fun isAllowed(cfgCode: Int): Boolean = when (cfgCode.toCfgCode().ordinal) {
        3, 4, 5, 6, 8 -> true
        else -> false
    }

    /**
     * 判断状态码是否为 FAIL_TASKING
     *
     * @param cfgCode 状态码
     * @return 是否为 FAIL_TASKING
     */
    override fun isSupported(cfgCode: Int): Boolean =
        cfgCode.toCfgCode() == CFGCODE.FAIL_TASKING

    /**
     * 判断状态码是否为 FAIL_EXPIRES
     *
     * @param cfgCode 状态码
     * @return 是否为 FAIL_EXPIRES
     */
    override fun isBlocked(cfgCode: Int): Boolean =
        cfgCode.toCfgCode() == CFGCODE.FAIL_EXPIRES

    /**
     * 判断状态码是否为 SUCCESS
     *
     * @param cfgCode 状态码
     * @return 是否为 SUCCESS
     */
    override fun isEnabled(cfgCode: Int): Boolean =
        cfgCode.toCfgCode() == CFGCODE.SUCCESS
}
