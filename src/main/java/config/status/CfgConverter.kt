/*
 * Converts integer status codes and SDK config enums between each other.
 */
package config.status

import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE

/**
 * 将状态码转换为 CFGCODE 枚举，未知值按 FAIL_CONNECT_ERROR 处理
 *
 * @receiver 状态码
 * @return 对应的 CFGCODE 枚举
 */
fun Int.toCfgCode(): CFGCODE = when (this) {
    // Codes 0 to 8 map one to one. Any other code, such as -1 or 9, becomes FAIL_CONNECT_ERROR,
    // the same result as 4.
    0 -> CFGCODE.SUCCESS
    1 -> CFGCODE.FAIL_TASKING
    2 -> CFGCODE.FAIL_EXPIRES
    3 -> CFGCODE.FAIL_NET
    4 -> CFGCODE.FAIL_CONNECT_ERROR
    5 -> CFGCODE.FAIL_CONFIG_ERROR
    6 -> CFGCODE.FAIL_APIGET
    7 -> CFGCODE.FAIL_DEBUG
    8 -> CFGCODE.FAIL_ADFLAG
    else -> CFGCODE.FAIL_CONNECT_ERROR
}

// 按枚举序号转换为整数
fun CFGTYPE.typeToInt(): Int = when (ordinal) {
    // The first four constants return their ordinal unchanged. A higher ordinal throws
    // NoWhenBranchMatchedException.
    0 -> 0
    1 -> 1
    2 -> 2
    3 -> 3
    else -> throw NoWhenBranchMatchedException()
}
