package com.branorex.ncertnotes.model

/** A header row of a subject grid: its title and the address of its picture. */
class HeaderModel(val title: String?, val imageUrl: String?)
