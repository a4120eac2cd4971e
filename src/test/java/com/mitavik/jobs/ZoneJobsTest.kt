/*
 * Robolectric tests of finding parking zones on the map, in the list beside it, through the place
 * search and on a zone's detail page, against zones the backend serves around Amsterdam. Most
 * tests build the parking screen through parkingMapAt(), which moves the search with the map
 * fragment's own long-press callback. Others wire a PlayServicesMap to the map fragment to record
 * camera moves. openZone() goes on from the list to the detail page. views() flattens a view tree
 * so that clickIn() and the layout checks can find a text and climb to its clickable parent.
 * Remote-config flags, backend.failingPath and added zones are set before the step that reads
 * them.
 */
package com.mitavik.jobs

import android.Manifest
import android.app.Activity
import android.location.Location
import androidx.fragment.app.FragmentActivity
import backend.ParkingAction
import backend.Vehicle
import backend.Zone
import backend.createAccount
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.mitavik.AppRun
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption
import com.mitavik.core.presentation.customview.SearchBarView
import com.mitavik.parking.R
import com.mitavik.parking.ui.bottomnavigationbar.components.settings.MapSettingsFragment
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingActivity
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapFragment
import com.mitavik.onboarding.ui.registration.frontdesk.FrontDeskActivity
import com.mitavik.parking.ui.pdp.PdpStandaloneActivity
import com.mitavik.parking.ui.pointofinterest.SearchPointOfInterestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Section F: find and inspect a zone, against the backend stand-in's zones in Amsterdam. */
@RunWith(RobolectricTestRunner::class)
class ZoneJobsTest : AppRun() {

    /**
     * The tests use this point as the user's position and long-press target; routeToTheZone
     * expects exactly these digits in the directions URL.
     */
    private val centrum = Coordinate(52.3731, 4.8926)

    /**
     * single() requires exactly one ParkingMapFragment among the activity's top-level fragments
     * and throws on none or several.
     */
    private fun mapOf(parking: Activity) =
        (parking as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ParkingMapFragment>().single()

    /** The parking screen, its map pointed at [at] through the map's own long-press callback. */
    private fun parkingMapAt(at: Coordinate): Activity {
        val parking = start(ParkingActivity.createIntent(app))
        // Calling the fragment's long-press handler directly moves the search to [at] without a
        // ready map; the idle afterwards lets the load finish before callers read the screen.
        mapOf(parking).onMapLongPress(at)
        idle(1000)
        return parking
    }

    @Test
    @Config(shadows = [PlayServicesLocation::class], instrumentedPackages = ["com.google.android.gms.location"])
    fun findZonesOnTheMap() {
        // The user is at Centrum and shares the location: the map's camera goes there when the position arrives.
        remoteConfig("enable_easily_switching_map_overlays" to true)
        // The shadowed fused provider returns this location; both permissions are granted before
        // the activity starts, so it can ask for the position as it starts.
        PlayServicesLocation.position = Location("fused").apply { latitude = centrum.latitude; longitude = centrum.longitude }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val services = PlayServicesMap()
        val parking = start(ParkingActivity.createIntent(app))
        // Handing the map fragment to PlayServicesMap makes the map ready and records camera
        // moves, which camera() returns in order.
        services.ready(mapOf(parking).mapHandler as SupportMapFragment)
        idle(1000)
        // Exactly one camera move, to Centrum, once the position arrives.
        assertEquals(listOf(LatLng(centrum.latitude, centrum.longitude)), services.camera())
        val markers = mapOf(parking).parkingMapViewModel.mapMarkers
        // Markers are compared in the view model's order; a marker without a service or zone would
        // give null here.
        assertEquals(listOf("1001", "1002", "G1", "1003"), markers.map { it.service?.zone?.signageCode })
        // The area overlay: the KML of the city around the user is stored, its tariff areas (colour per price) listed in the layers sheet.
        click(parking, R.id.easy_switching_button)
        // The layers sheet is a child fragment of the map, looked up by its tag.
        val sheet = mapOf(parking).childFragmentManager.findFragmentByTag("MapSettingsFragment") as MapSettingsFragment
        // single() requires exactly one stored KML, the city around the user.
        val kml = sheet.viewModel.getMapKmlsLiveDataUseCase.getMapKmls().value!!.single()
        assertEquals("Amsterdam", kml.getName())
        // The stored file must contain the zone's name element, so the KML was written from the
        // backend's zones.
        assertTrue(java.io.File(kml.getFilename()!!).readText().contains("<name>1001</name>"))
        assertEquals("#ffbf4000", kml.getTariffAreas()!!.first { it.getName() == "Centrum" }.getColor())
        // Several views share the show-more id; only the one that is shown is tapped.
        tap(views(sheet.requireView()).first { it.id == R.id.show_more_clickable_area && it.isShown })
        idle(500)
        assertTrue(visibleText(sheet.requireView()).containsAll(listOf("Centrum", "Jordaan", "Zuid", "Garage Centraal")))
    }

    @Test
    fun listNearbyZones() {
        val parking = parkingMapAt(centrum)
        click(parking, R.id.button_switch_list)
        find(parking, "Centrum")
        find(parking, "Jordaan")
        // The list shows alone, with its own bar and "Show map": not the map's bar and "Show list", and no "Plan" that nothing handles.
        val mapControls = listOf(R.string.parking_findability_map_showlist_button, R.string.layouts_core_plan).map { app.getString(it) }
        // Comparing against an empty list prints any leftover map control on failure.
        assertEquals(emptyList<String>(), visibleText(parking).filter { it in mapControls })
        assertFalse(parking.findViewById<android.view.View>(R.id.search_bar)!!.isShown)
        find(parking, app.getString(R.string.parking_findability_list_showmap_button))
        // Its bar opens the place search, whose own bar shows no "Plan" either.
        tap(parking, parking.findViewById(R.id.parking_list_search_bar)!!)
        // The list bar's recorded intent is started by hand to reach the place search.
        val search = start(startedBy(parking))
        assertEquals(SearchPointOfInterestActivity::class.java, search.javaClass)
        assertFalse(app.getString(R.string.layouts_core_plan) in visibleText(search))
    }

    @Test
    fun inTheListShowMapAndTheLastRowLieAboveTheBottomBarAndAFingerOnTheButtonBringsTheMapBack() {
        val parking = parkingMapAt(centrum)
        click(parking, R.id.button_switch_list)
        find(parking, "Centrum")
        // top() is a view's y in the window from getLocationInWindow; bottom() adds its height.
        fun top(view: android.view.View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        fun bottom(view: android.view.View) = top(view) + view.height
        val barTop = top(parking.findViewById(R.id.map_bottom_nav_container)!!)
        val rows = parking.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.parking_list_result)!!
        // Scrolling to the adapter's last item puts the final row among the RecyclerView's last
        // children after idling.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        idle()
        val showMap = parking.findViewById<android.view.View>(R.id.parking_list_show_map_button)!!
        // Both the show-map button and the last child row must end at or above the bottom bar's
        // top; the message prints all three values on failure.
        assertTrue("${bottom(showMap)} ${bottom(rows.getChildAt(rows.childCount - 1))} $barTop",
            bottom(showMap) <= barTop && bottom(rows.getChildAt(rows.childCount - 1)) <= barTop)
        tap(parking, showMap)
        // After the tap the list container is hidden and the map's show-list button is found
        // again.
        assertFalse(parking.findViewById<android.view.View>(R.id.parking_option_list)!!.isShown)
        find(parking, app.getString(R.string.parking_findability_map_showlist_button))
    }

    @Test
    fun theClearIconOnTheMapsAndTheListsBarClearsTheChosenDates() {
        remoteConfig("enable_new_search_with_reservation_v1" to true)
        val parking = parkingMapAt(centrum)
        // Requires the bar's end icon, with a drawable, and its date row to show while dates are
        // set, and one tap to hide both after idling.
        fun clearDatesOn(id: Int) {
            val bar = parking.findViewById<SearchBarView>(id)!!
            val clear = bar.binding.searchEndIcon
            assertTrue(clear.isShown && clear.drawable != null && bar.binding.dateTimeSelection.root.isShown)
            tap(parking, clear)
            idle(1000)
            assertFalse(clear.isShown || bar.binding.dateTimeSelection.root.isShown)
        }
        planDates(parking)
        clearDatesOn(R.id.search_bar)
        // Clearing on the map bar removed the dates, so they are planned again before the list bar
        // is checked on the same screen.
        planDates(parking)
        click(parking, R.id.button_switch_list)
        clearDatesOn(R.id.parking_list_search_bar)
        // Without dates the list shows the on-street zones again, not only the bookable garages.
        parking.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.parking_list_result)!!.scrollToPosition(0)
        find(parking, "Centrum")
    }

    @Test
    fun thePlaceSearchsBarClearsTheTypedTextAndItsBackIconLeaves() {
        val search = start(SearchPointOfInterestActivity.createIntent(app, false))
        val bar = search.findViewById<SearchBarView>(R.id.search_points_bar)!!
        val (back, clear) = bar.binding.searchStartIcon to bar.binding.searchEndIcon
        // The clear icon is hidden while the editor is empty.
        assertFalse(clear.isShown)
        type(search, R.id.search_editor, "Vredenburg")
        idle(1000)
        assertTrue(clear.isShown && clear.drawable != null)
        tap(search, clear)
        // The text is empty at once after the tap, while the icon hides only after idling.
        assertEquals("", bar.binding.searchEditor.text.toString())
        idle(1000)
        assertFalse(clear.isShown)
        assertTrue(back.isShown && back.drawable != null)
        tap(search, back)
        assertTrue(search.isFinishing)
    }

    @Test
    fun aZoneTheAppCannotOpenTellsWhyWhenTappedInTheList() {
        // A plain garage and a zone of a flow that the app does not know, side by side.
        backend.zones += Zone(5, "G2", "Garage Oost", "Amsterdam", 52.3600, 4.9200, 400, type = "Garage", flow = "Undefined")
        backend.zones += Zone(6, "1004", "Oost", "Amsterdam", 52.3600, 4.9200, 300, flow = "Undefined")
        val parking = parkingMapAt(Coordinate(52.3600, 4.9200))
        click(parking, R.id.button_switch_list)
        fun dialogAfterTapping(name: String): List<String> {
            click(parking, name)
            // Collects the latest dialog window's texts in tree order, which is why the expected
            // lists end with the OK button.
            return visibleText(org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView)
        }
        assertEquals(listOf(app.getString(R.string.parking_search_parking_garage_stopped_info_text), "OK"), dialogAfterTapping("Garage Oost"))
        assertEquals(listOf(app.getString(R.string.parking_unsupported_parking_flow_type_dialog_title),
            app.getString(R.string.parking_unsupported_parking_flow_type_dialog_message, "Undefined"), "OK"), dialogAfterTapping("Oost"))
    }

    /** Opens the detail page of the zone [name] from the parking screen's list around Centrum. */
    private fun openZone(parking: Activity, name: String): Activity {
        // The map is pointed at Centrum first, so the list holds the zone's name; the detail page
        // must be the next activity, and it is idled once started.
        mapOf(parking).onMapLongPress(centrum)
        idle(1000)
        click(parking, R.id.button_switch_list)
        click(parking, name)
        return next(parking, PdpStandaloneActivity::class.java).also { idle(1000) }
    }

    @Test
    fun zoneDetailPage() {
        // signIn() returns a pair whose second element is the screen the sign-in ended on, used
        // here as the parking screen.
        val (_, parking) = signIn()
        val pdp = openZone(parking, "Centrum")
        find(pdp, "Centrum")
        find(pdp, "€ 7,50 / hour")
    }

    @Test
    fun aZoneThatFailsToLoadShowsTheErrorAndRetryOnScreenAndRetryShowsTheZoneOnceTheBackendAnswers() {
        val (_, parking) = signIn()
        // While failingPath names the zone's service request, the backend fails it, so the detail
        // page shows its error state.
        backend.failingPath = "v2/search/service/1001"
        val pdp = openZone(parking, "Centrum")
        val retry = find(pdp, app.getString(R.string.layouts_core_retry))
        val message = pdp.findViewById<android.widget.TextView>(R.id.error_message)!!
        fun top(view: android.view.View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        // The error text must be shown and not blank, and the retry button must end within the
        // window's height, so both are reachable on screen.
        assertTrue("\"${message.text}\" at y = ${top(message)}, Retry at y = ${top(retry)} of ${pdp.window.decorView.height}",
            message.isShown && message.text.isNotBlank() && top(retry) + retry.height <= pdp.window.decorView.height)
        // Clearing failingPath before the retry tap lets the repeated request succeed and the zone
        // show.
        backend.failingPath = null
        tap(pdp, retry)
        find(pdp, "Centrum")
        find(pdp, "€ 7,50 / hour")
    }

    @Test
    fun aGuestOpeningAZoneIsSentToTheFrontDesk() {
        val parking = parkingMapAt(centrum)
        click(parking, R.id.button_switch_list)
        click(parking, "Centrum")
        val pdp = next(parking, PdpStandaloneActivity::class.java)
        // Without a sign-in, the detail page's next started screen must be the front desk.
        assertEquals(FrontDeskActivity::class.java.name, startedBy(pdp).component?.className)
    }

    @Test
    fun searchAnAddressOrPoiMovesTheMapThereAndShowsItsZones() {
        // Zones in other cities, so that each search's result can be told apart by its signage
        // code.
        backend.zones += Zone(8, "2001", "Garage Vredenburg", "Utrecht", 52.0925, 5.1146, 350)
        backend.zones += Zone(9, "2002", "Garage Ossenmarkt", "Groningen", 53.2170, 6.5700, 300)
        val services = PlayServicesMap()
        val parking = start(ParkingActivity.createIntent(app))
        services.ready(mapOf(parking).mapHandler as SupportMapFragment)
        // The map's start settings: the search bar's hint and the list button, and no plan button while planning is off.
        val searchBar = parking.findViewById<android.view.View>(R.id.search_bar)!!
        assertEquals(app.getString(R.string.parking_search_bar_placeholder), searchBar.findViewById<android.widget.EditText>(R.id.search_editor)!!.hint)
        val buttons = listOf(R.string.parking_findability_map_showlist_button, R.string.layouts_core_plan).map { app.getString(it) }
        // Only the show-list label is visible; the plan label must be absent.
        assertEquals(buttons.take(1), visibleText(parking).filter { it in buttons })
        // Two places searched one after the other: the camera follows each.
        fun searchFor(name: String) {
            tap(parking, parking.findViewById(R.id.search_bar)!!)
            val request = startedBy(parking)
            val search = start(request) as SearchPointOfInterestActivity
            // Only the text after the first space is typed, and the full name must then appear
            // among the results.
            type(search, R.id.search_editor, name.substringAfter(' '))
            find(search, name)
            clickIn(search.findViewById<android.view.View>(R.id.search_points_results)!!, name)
            assertTrue(search.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
            // The search's result is delivered to the parking screen by hand, because Robolectric
            // does not route results.
            shadowOf(parking).receiveResult(request, Activity.RESULT_OK, shadowOf(search).resultIntent)
            idle(1000)
        }
        searchFor("Garage Vredenburg")
        // After each search, only the searched place's zone is a marker.
        assertEquals(listOf("2001"), mapOf(parking).parkingMapViewModel.mapMarkers.map { it.service?.zone?.signageCode })
        searchFor("Garage Ossenmarkt")
        assertEquals(listOf("2002"), mapOf(parking).parkingMapViewModel.mapMarkers.map { it.service?.zone?.signageCode })
        // Two camera moves in search order, one per chosen place.
        assertEquals(listOf(LatLng(52.0925, 5.1146), LatLng(53.2170, 6.5700)), services.camera())
    }

    @Test
    fun aUserWithOpenInvoicesSeesTheMapWithItsBanner() {
        remoteConfig("enable_in_app_pending_payments" to true)
        val account = backend.createAccount("anna@example.com", "Secret123!", "+31612345678").apply { verified = true; active = true }
        backend.actions += ParkingAction(backend.id(), account, backend.zones[0], Vehicle(backend.id(), "AB123C", "NL"), backend.clock() - 7_200_000)
            .apply { stopUtc = backend.clock() - 3_600_000 }
        // Login opens the open invoices; "Later" goes on to the map.
        val pending = signIn().second
        click(pending, app.getString(com.mitavik.account.R.string.layouts_account_later))
        find(next(pending, ParkingActivity::class.java), app.getString(R.string.overdue_invoices_banner_open_invoices_title))
    }

    @Test
    fun mapLayersAndOverlaySettings() {
        remoteConfig("enable_easily_switching_map_overlays" to true)
        val parking = start(ParkingActivity.createIntent(app))
        click(parking, R.id.easy_switching_button)
        val sheet = mapOf(parking).childFragmentManager.findFragmentByTag("MapSettingsFragment") as MapSettingsFragment
        sheet.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.overlay_options_rv)!!.let { rv ->
            rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
            views(rv).filterIsInstance<android.widget.TextView>().first { it.text == "Tariffs" }.let { label ->
                var v: android.view.View = label
                // The label itself has no click listener, so the loop climbs to the first ancestor
                // that has one.
                while (!v.hasOnClickListeners()) v = v.parent as android.view.View
                tap(v)
            }
        }
        idle()
        // Choosing Tariffs stores KML as the preferred overlay.
        assertEquals(MapOverlayOption.KML, sheet.viewModel.getPreferredMapOverlayOptionLiveDataUseCase.getPreferredMapOverlayOption().value)
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    fun theAccountsMapOptionsShowWhatEachLayerShows() {
        remoteConfig("enable_parking_predictions" to true)
        signIn()
        val home = start(com.mitavik.account.ui.bottomnavigationbar.AccountActivity::class.java)
        click(home, "Map options")
        val options = next(home, com.mitavik.account.ui.mapoptions.MapOptionsActivity::class.java)
        // The screen has no "Show more": each layer's description, and the predictions' legend, show open from the start.
        for (words in listOf(R.string.parking_map_settings_overlay_predictions_info, R.string.layouts_core_new_cities, R.string.parking_map_settings_overlay_kml_info)) {
            val shown = find(options, app.getString(words))
            assertTrue(app.getString(words), shown.height > 0)
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp", shadows = [PlayServicesLocation::class], instrumentedPackages = ["com.google.android.gms.location"])
    fun theAccountsMapOptionsShowTheTariffAreasAroundTheUserOpen() {
        // The map has found the city around the user; the map options then show its tariff areas open, as the other layers' legends.
        signIn()
        PlayServicesLocation.position = Location("fused").apply { latitude = centrum.latitude; longitude = centrum.longitude }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val parking = start(ParkingActivity.createIntent(app))
        // Making the map ready with the shared location lets it find the city, whose tariff areas
        // the map options then list.
        PlayServicesMap().ready(mapOf(parking).mapHandler as SupportMapFragment)
        idle(1000)
        val home = start(com.mitavik.account.ui.bottomnavigationbar.AccountActivity::class.java)
        click(home, "Map options")
        val options = next(home, com.mitavik.account.ui.mapoptions.MapOptionsActivity::class.java)
        assertTrue(find(options, "Centrum").height > 0)
    }

    @Test
    fun favouriteAZoneAndShareItsLink() {
        val (_, parking) = signIn()
        val pdp = openZone(parking, "Centrum")
        click(pdp, R.id.favorite_service_button_label)
        idle(500)
        // The favourites are read from the favorite_service table of the app's database; use
        // closes the cursor.
        val favourites = app.openOrCreateDatabase("park-app-database", 0, null).rawQuery("SELECT object_identifier FROM favorite_service", null)
            .use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        assertEquals(listOf("1001"), favourites)
        click(pdp, R.id.share_button_label)
        // The share goes through a chooser, whose EXTRA_INTENT holds the intent carrying the
        // shared text.
        val shared = startedBy(pdp).getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(android.content.Intent.EXTRA_TEXT)!!, shared.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.contains("1001"))
    }

    @Test
    fun routeToTheZone() {
        val (_, parking) = signIn()
        val pdp = openZone(parking, "Centrum")
        click(pdp, R.id.directions_button_label)
        // The route options appear in the latest dialog.
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView
        sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.route_services_recycler_view)!!.let { rv ->
            rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
            clickIn(rv, "Google Maps")
        }
        val route = startedBy(pdp)
        assertEquals(android.content.Intent.ACTION_VIEW, route.action)
        // The destination is URL-encoded, with %2C as the comma between Centrum's latitude and
        // longitude.
        assertTrue(route.dataString!!, route.dataString!!.contains("destination=52.3731%2C4.8926"))
    }

    @Test
    fun theMapsMenuAndProfileButtonsOpenTheAccountTab() {
        val (_, parking) = signIn()
        // Taps the view and returns the class name of the screen that the parking screen then
        // started.
        fun opened(id: Int): String? {
            tap(parking, parking.findViewById(id)!!)
            return startedBy(parking).component?.className
        }
        val account = opened(R.id.bottom_bar_navigation_account)
        // The main-menu and profile buttons must both open the same class as the account tab.
        assertEquals(listOf(account, account), listOf(opened(R.id.map_menu_main_menu_button), opened(R.id.map_menu_profile_view_item)))
    }

    @Test
    fun withDatesTheMapTellsWhenNoGarageIsBookableAndWhenTheBackendFails() {
        remoteConfig("enable_new_search_with_reservation_v1" to true)
        // Groningen has no bookable garage within reach.
        val parking = parkingMapAt(Coordinate(53.2170, 6.5700))
        planDates(parking)
        find(parking, app.getString(R.string.parking_reservation_no_results_title))
        // Failing the booking search makes the next long press, to Centrum, load with an error.
        backend.failingPath = "booking/search/service"
        mapOf(parking).onMapLongPress(centrum)
        idle(1000)
        find(parking, app.getString(R.string.parking_map_popup_label_error))
        // The error replaces the earlier no-results message instead of showing beside it.
        assertFalse(app.getString(R.string.parking_reservation_no_results_title) in visibleText(parking))
    }

    @Test
    fun thePlaceSearchListsThePlacesChosenBeforeAndATapOnOneMovesTheMapThere() {
        backend.zones += Zone(8, "2001", "Garage Vredenburg", "Utrecht", 52.0925, 5.1146, 350)
        backend.zones += Zone(9, "2002", "Garage Ossenmarkt", "Groningen", 53.2170, 6.5700, 300)
        val (_, parking) = signIn()
        val services = PlayServicesMap()
        services.ready(mapOf(parking).mapHandler as SupportMapFragment)
        fun search(choose: (Activity) -> Unit) {
            tap(parking, parking.findViewById(R.id.search_bar)!!)
            val request = startedBy(parking)
            val search = start(request)
            choose(search)
            // Passes back whatever result code and intent the search set, so the choose step
            // decides the outcome.
            shadowOf(parking).receiveResult(request, shadowOf(search).resultCode, shadowOf(search).resultIntent)
            idle(1000)
        }
        for (name in listOf("Garage Vredenburg", "Garage Ossenmarkt")) search {
            type(it, R.id.search_editor, name.substringAfter(' '))
            tap(it, find(it, name))
        }
        search {
            // Recent places are listed newest first, each name followed by its city.
            assertEquals(listOf("Garage Ossenmarkt", "Groningen", "Garage Vredenburg", "Utrecht"),
                visibleText(it.findViewById<android.view.View>(R.id.search_points_recent_list)!!))
            tap(it, find(it, "Garage Vredenburg"))
        }
        // Choosing a recent place moves the search there as a typed search does, with only its
        // zone as a marker and the camera's last move on it.
        assertEquals(listOf("2001"), mapOf(parking).parkingMapViewModel.mapMarkers.map { it.service?.zone?.signageCode })
        assertEquals(LatLng(52.0925, 5.1146), services.camera().last())
    }

    private fun clickIn(container: android.view.View, text: String) {
        // Takes the first TextView in tree order whose text matches exactly, then climbs to the
        // nearest ancestor with a click listener and taps it.
        var view = views(container).first { it is android.widget.TextView && it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as android.view.View
        tap(view)
        idle()
    }

    /**
     * Pre-order walk: the view comes first, then each child's subtree in index order.
     */
    private fun views(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun atTheListsEndTheLastRowsLinesLieAboveShowMap() {
        val parking = parkingMapAt(centrum)
        click(parking, R.id.button_switch_list)
        find(parking, "Centrum")
        val rows = parking.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.parking_list_result)!!
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        idle()
        fun top(view: android.view.View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        val showMap = top(parking.findViewById(R.id.parking_list_show_map_button)!!)
        // Every shown text line of the last visible row must end at or above the top of the
        // show-map button after scrolling to the end.
        val lines = views(rows.getChildAt(rows.childCount - 1)).filter { it is android.widget.TextView && it.isShown }
        assertTrue(lines.map { top(it) + it.height }.toString() + " $showMap", lines.isNotEmpty() && lines.all { top(it) + it.height <= showMap })
    }
}
