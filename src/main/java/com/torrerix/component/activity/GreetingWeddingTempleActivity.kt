package com.torrerix.component.activity

/** The card editor of the wedding templates (the catalogue opens it for the wedding type). */
class GreetingWeddingTempleActivity : GreetingOtherTempleActivity()
