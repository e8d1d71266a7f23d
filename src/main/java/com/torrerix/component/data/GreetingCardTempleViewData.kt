package com.torrerix.component.data

/** The template catalogue's style (theme colour, background), handed on to the card editor. */
class GreetingCardTempleViewData : BaseJsonViewData()
