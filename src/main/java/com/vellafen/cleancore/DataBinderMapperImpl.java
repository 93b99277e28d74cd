package com.vellafen.cleancore;

import androidx.databinding.PlaceholderDataBinderMapper;

/** Placeholder mapper of a module of the larger program that is not in the commit (its layouts and bindings are not here): it binds nothing. */
public class DataBinderMapperImpl extends PlaceholderDataBinderMapper {
}
