/* Stand-in for the VIMedia SDK's constants (com.vimedia.core.kinetic.api.Constant), which can't be had: config kinds and results. */
package com.vimedia.core.kinetic.api;

public class Constant {
    /** Which configuration a config callback is about (the app switches on the ordinal: 0 ad config, 1 the other). */
    public enum CFGTYPE { AD, GAME }

    /** How a configuration fetch ended. */
    public enum CFGCODE { SUCCESS, FAIL_TASKING, FAIL_EXPIRES, FAIL_NET, FAIL_CONNECT_ERROR, FAIL_CONFIG_ERROR, FAIL_APIGET, FAIL_DEBUG, FAIL_ADFLAG }
}
