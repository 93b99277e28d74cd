package com.dn.vi.app.cm;

import androidx.databinding.PlaceholderDataBinderMapper;

/** The data-binding mapper of the com.dn.vi.app.cm module, whose layouts are not in this program: it binds none. */
public class DataBinderMapperImpl extends PlaceholderDataBinderMapper {
}
