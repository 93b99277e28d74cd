package com.dn.vi.ext;

import androidx.databinding.PlaceholderDataBinderMapper;

/** The data-binding mapper of the com.dn.vi.ext module, whose layouts are not in this program: it binds none. */
public class DataBinderMapperImpl extends PlaceholderDataBinderMapper {
}
