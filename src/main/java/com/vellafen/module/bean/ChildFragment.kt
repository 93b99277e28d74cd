package com.vellafen.module.bean

/** The page the media clean screen shows. */
enum class ChildFragment { IMG, VIDEO, DOCUMENT }
