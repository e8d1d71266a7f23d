package server

import java.io.File

/** The folder of the server's data files, relative to the project's root. */
val DATA_DIR = File("stubs/server")

/** The routes that the server answers, in the order it asks them (split data last: a flight date is a number too). */
val ROUTES: List<AppServer.Route> = listOf(
    FLIGHT_ROUTE,
    WEATHER_ROUTE,
    SPLIT_DATA_ROUTE,
)
