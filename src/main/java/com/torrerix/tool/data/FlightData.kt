package com.torrerix.tool.data

/** The flight widget's data JSON: how many searches a day it allows. */
class FlightViewData(val queryTime: Int? = 5)

/** A flight search: cities, and dates as yyyyMMdd (the return date blank for a one-way search). */
class FlightQueryData(
    val endCity: String,
    val endDate: String,
    val phoneId: String,
    val prdId: Int,
    val startCity: String,
    val startDate: String
)

/** The server's answer to a flight search, also kept as the last result. */
class FlightData(val data: AliFlightAirPlaneListResponse)

/** The outbound flights, and the return flights of a round trip (null for one way). */
class AliFlightAirPlaneListResponse(
    val goFlightAirPlaneData: FlightAirPlaneData,
    val comeFlightAirPlaneData: FlightAirPlaneData?
)

class FlightAirPlaneData(val flights: List<AliFlightDTO>)

/** One flight: dates yyyy-MM-dd, times HH:mm, airports, airline name and code, flight number. */
class AliFlightDTO(
    val startDate: String,
    val startTime: String,
    val endDate: String,
    val endTime: String,
    val startAirportCH: String,
    val endAirportCH: String,
    val flightAirwaysCH: String,
    val flightAirwaysEN: String,
    val flightId: String
)
