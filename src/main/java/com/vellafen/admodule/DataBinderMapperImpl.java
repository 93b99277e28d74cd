package com.vellafen.admodule;

import androidx.databinding.PlaceholderDataBinderMapper;

/** The data-binding mapper of the com.vellafen.admodule module, whose layouts are not in this program: it binds none. */
public class DataBinderMapperImpl extends PlaceholderDataBinderMapper {
}
