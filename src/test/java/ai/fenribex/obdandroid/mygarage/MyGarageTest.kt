/*
 * Exercises the garage screens through their views and checks results in the app's SQLite file
 * car.db, which row opens read-only. The app loads its lists and writes the database on background
 * threads. So every step goes through the local idle, which pairs looper time with real sleeps,
 * and rowWith polls until a row shows its text. view searches open dialogs before the activity, so
 * a view inside a dialog is found first. addCar is the shared setup that adds an Audi A3 2021
 * Diesel; tapSwipeButton swipes a row open and taps a revealed button by its position.
 */
package ai.fenribex.obdandroid.mygarage

import ai.fenribex.obdandroid.core.MyApplication
import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.home.MainActivity
import ai.fenribex.obdandroid.features.mygarage.MyGarageActivity
import ai.fenribex.obdandroid.host.tapRipple
import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import di.DatabaseModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * My garage: a user adds a car from the catalogue or with a model typed in, sees it listed, selects,
 * edits, styles and deletes it; no brand, no save; the cars survive a restart.
 */
@RunWith(RobolectricTestRunner::class)
class MyGarageTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun addedCarIsListedAndSelected() {
        val controller = Robolectric.buildActivity(MyGarageActivity::class.java).setup()
        val activity = controller.get()
        idle(1000)
        // A "Demo Car" entry is listed before any car is added.
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).any { it.startsWith("Demo Car") })

        addCar(activity)

        val list = view(activity, "rvListMyGarage") as RecyclerView
        // Tapping a row selects that car and closes the garage, as the next assertions check.
        rowWith(list, "Audi A3 2021").performClick()
        idle(1000)
        val selected = AppPreferences(app).carIdSelected
        assertTrue(selected > 0)
        assertTrue(activity.isFinishing)
        // Reading the file directly checks what was stored, not what the screen shows.
        val db = SQLiteDatabase.openDatabase(app.getDatabasePath("car.db").path, null, SQLiteDatabase.OPEN_READONLY)
        db.rawQuery("SELECT brand, model, year, fuelType FROM car WHERE id = ?", arrayOf(selected.toString())).use {
            assertTrue(it.moveToFirst())
            // The year is read back as the text "2021" through getString.
            assertEquals(listOf("Audi", "A3", "2021", "Diesel"), (0..3).map { i -> it.getString(i) })
        }
        db.close()
    }

    @Test
    fun swipedCarIsDeleted() {
        val activity = Robolectric.buildActivity(MyGarageActivity::class.java).setup().get()
        idle(1000)
        addCar(activity)
        val list = view(activity, "rvListMyGarage") as RecyclerView
        // The delete button is the first from the row's right end.
        tapSwipeButton(activity, list, rowWith(list, "Audi A3 2021", layOut = false), 0)
        // txtYes confirms the delete that the swipe button asked for.
        click(activity, "txtYes")
        val shown = { (0 until list.childCount).flatMap { texts(list.getChildAt(it)) } }
        // Waits up to 50 steps of 100 ms while the row is still shown.
        for (i in 1..50) if (shown().contains("Audi A3 2021")) idle(100)
        assertFalse(shown().toString(), shown().contains("Audi A3 2021"))
        val db = SQLiteDatabase.openDatabase(app.getDatabasePath("car.db").path, null, SQLiteDatabase.OPEN_READONLY)
        db.rawQuery("SELECT count(*) FROM car WHERE brand = ?", arrayOf("Audi")).use {
            assertTrue(it.moveToFirst())
            assertEquals(0, it.getInt(0))
        }
        db.close()
    }

    @Test
    fun noBrandNoSave() {
        val controller = Robolectric.buildActivity(MyGarageActivity::class.java).setup()
        val activity = controller.get()
        idle(1000)
        click(activity, "txtAddNewCar")
        click(activity, "txtChooseCarYear")
        pickRow(activity, "rvCarItems", "2021")
        click(activity, "txtChooseCarFuelType")
        pickRow(activity, "rvCarItems", "Diesel")
        // Without a brand, the register button stays disabled even with year and fuel chosen.
        assertFalse(view(activity, "txtNewCarRegister").isEnabled)
    }

    @Test
    fun carWithTypedModelIsListed() {
        val activity = Robolectric.buildActivity(MyGarageActivity::class.java).setup().get()
        idle(1000)
        click(activity, "txtAddNewCar")
        click(activity, "txtChooseCarBrand")
        pickRow(activity, "rvCarBrand", "BMW")
        click(activity, "txtChooseCarModel")
        // After the "[Other models]" row, the model is typed into edValue and confirmed with OK.
        pickRow(activity, "rvCarModel", "[Other models]")
        (view(activity, "edValue") as TextView).text = "M3 Touring"
        click(activity, "txtInfoSensorOK")
        click(activity, "txtChooseCarYear")
        pickRow(activity, "rvCarItems", "2018")
        click(activity, "txtChooseCarFuelType")
        pickRow(activity, "rvCarItems", "Gasoline")
        click(activity, "txtNewCarRegister")
        idle(1000)
        rowWith(view(activity, "rvListMyGarage") as RecyclerView, "BMW M3 Touring 2018")
        assertEquals(listOf("BMW", "M3 Touring", "2018", "Gasoline"), row("brand = ?", "BMW"))
    }

    @Test
    fun editedYearIsListedAndStored() {
        val activity = Robolectric.buildActivity(MyGarageActivity::class.java).setup().get()
        idle(1000)
        addCar(activity)
        val list = view(activity, "rvListMyGarage") as RecyclerView
        // The edit button is the second from the row's right end, left of the delete button.
        tapSwipeButton(activity, list, rowWith(list, "Audi A3 2021", layOut = false), 1)
        // The edit screen opens with the car's stored year.
        assertEquals("2021", (view(activity, "txtChooseCarYear") as TextView).text.toString())
        click(activity, "txtChooseCarYear")
        pickRow(activity, "rvCarItems", "2019")
        click(activity, "txtEditCarSave")
        // Back on the list, its screen is made anew.
        rowWith(view(activity, "rvListMyGarage") as RecyclerView, "Audi A3 2019")
        assertEquals(listOf("Audi", "A3", "2019", "Diesel"), row("brand = ?", "Audi"))
    }

    @Test
    fun editedToATypedBrandIsStored() {
        val activity = Robolectric.buildActivity(MyGarageActivity::class.java).setup().get()
        idle(1000)
        addCar(activity)
        val list = view(activity, "rvListMyGarage") as RecyclerView
        // layOut is false so the row keeps the position the activity's own layout gave it, since
        // the swipe's coordinates come from that position.
        tapSwipeButton(activity, list, rowWith(list, "Audi A3 2021", layOut = false), 1)
        click(activity, "txtChooseCarBrand")
        pickRow(activity, "rvCarBrand", "[Other brands]")
        (view(activity, "edValue") as TextView).text = "Lada"
        click(activity, "txtInfoSensorOK")
        // A typed brand has no model list, so the car saves without a model.
        assertTrue(view(activity, "txtEditCarSave").isEnabled)
        // Saving must be possible with a typed brand and no model.
        click(activity, "txtEditCarSave")
        idle(1000)
        // The missing model is stored as an empty string.
        assertEquals(listOf("Lada", "", "2021", "Diesel"), row("brand = ?", "Lada"))
    }

    @Test
    fun styleIsStoredAndShownOnHome() {
        val garage = Robolectric.buildActivity(MyGarageActivity::class.java).setup().get()
        idle(1000)
        addCar(garage)
        rowWith(view(garage, "rvListMyGarage") as RecyclerView, "Audi A3 2021").performClick()
        idle(500)
        (app as MyApplication).appSharePreference.isStopOB = true
        // isStopOB is written just before home is built, so home's setup reads it.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        tapRipple(view(home, "btnStyleYourCar"))
        idle(1000)
        // The body type is chosen by its label, "SUV", among the picker's children.
        val types = view(home, "radioTypePicker") as ViewGroup
        (0 until types.childCount).map { types.getChildAt(it) as TextView }.first { it.text == "SUV" }.performClick()
        idle(300)
        // The first colour of each body type is free; the others are for premium users.
        (view(home, "radioColorPicker") as ViewGroup).getChildAt(0).performClick()
        idle(300)
        // The premium marker stays hidden for the free colour.
        assertEquals(View.GONE, view(home, "imgPro").visibility)
        click(home, "btnSave")
        idle(1000)
        assertEquals(listOf("SUV_1"), row("id = ?", AppPreferences(app).carIdSelected.toString(), "carStyle"))
        val image = (view(home, "imgCar") as ImageView).drawable
        // Home's car image must be created from the drawable named car_suv_1, matching the stored
        // style.
        assertEquals(app.resources.getIdentifier("car_suv_1", "drawable", app.packageName), shadowOf(image).createdFromResId)
    }

    @Test
    fun carsSurviveARestart() {
        val controller = Robolectric.buildActivity(MyGarageActivity::class.java).setup()
        idle(1000)
        addCar(controller.get())
        // The activity is fully destroyed before the database is opened anew.
        controller.pause().stop().destroy()
        // The app opens its database anew, as at a cold start, and finds the car there.
        val database = DatabaseModule.provideDatabase(app)
        // The query runs on the IO dispatcher, and the test blocks for its result.
        val cars = runBlocking(Dispatchers.IO) { database.carDao().getListCar() }
        assertEquals(listOf("Audi A3 2021"), cars.map { "${it.brand} ${it.model} ${it.year}" })
        database.close()
        // A fresh garage activity must list the car again.
        val again = Robolectric.buildActivity(MyGarageActivity::class.java).setup().get()
        idle(1000)
        rowWith(view(again, "rvListMyGarage") as RecyclerView, "Audi A3 2021")
    }

    /** The values of the car row matching that condition, read from the app's database file. */
    private fun row(where: String, arg: String, columns: String = "brand, model, year, fuelType"): List<String> {
        // Each call opens the file read-only and closes it in finally, even when the assertion
        // fails.
        val db = SQLiteDatabase.openDatabase(app.getDatabasePath("car.db").path, null, SQLiteDatabase.OPEN_READONLY)
        try {
            db.rawQuery("SELECT $columns FROM car WHERE $where", arrayOf(arg)).use {
                // Only the first matching row is read; no match fails the test.
                assertTrue(it.moveToFirst())
                return (0 until it.columnCount).map { i -> it.getString(i) }
            }
        } finally {
            db.close()
        }
    }

    /** Swipes the row to the left and taps the button it reveals at that place from its right end. */
    private fun tapSwipeButton(activity: FragmentActivity, list: RecyclerView, row: View, fromRight: Int) {
        // Window coordinates, matching those the decor view dispatches in.
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        val y = at[1] + row.height / 2f
        // The swipe buttons exist only once drawn: the list is drawn after each move, as frames are.
        val frame = Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888))
        val down = SystemClock.uptimeMillis()
        // The swipe starts at 90% of the row's width and moves left 8.5% of the width per step,
        // reaching 5% after 10 steps, where it lifts. For a 1080 px row starting at 0, that is
        // from 972 to 54.
        touch(activity, down, MotionEvent.ACTION_DOWN, at[0] + row.width * 0.9f, y)
        for (step in 1..10) {
            touch(activity, down, MotionEvent.ACTION_MOVE, at[0] + row.width * (0.9f - step * 0.085f), y)
            list.draw(frame)
        }
        touch(activity, down, MotionEvent.ACTION_UP, at[0] + row.width * 0.05f, y)
        // 20 steps of 50 ms let the swipe settle, with a frame drawn after each.
        repeat(20) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            list.draw(frame)
        }
        val button = app.resources.getDimension(app.resources.getIdentifier("x48dp", "dimen", app.packageName))
        val tap = SystemClock.uptimeMillis()
        // Buttons are x48dp wide, counted from the row's right end, and the tap lands in the
        // middle of button fromRight. If x48dp is 48 px and the row spans 0 to 1080, fromRight 0
        // taps at 1056 and 1 at 1008.
        val x = at[0] + row.width - button * fromRight - button / 2
        touch(activity, tap, MotionEvent.ACTION_DOWN, x, y)
        touch(activity, tap, MotionEvent.ACTION_UP, x, y)
        idle(1000)
    }

    /** Adds an Audi A3 2021 Diesel from the catalogue, as a user does from the garage's list. */
    private fun addCar(activity: FragmentActivity) {
        click(activity, "txtAddNewCar")
        click(activity, "txtChooseCarBrand")
        pickRow(activity, "rvCarBrand", "Audi")
        click(activity, "txtChooseCarModel")
        pickRow(activity, "rvCarModel", "A3")
        click(activity, "txtChooseCarYear")
        pickRow(activity, "rvCarItems", "2021")
        click(activity, "txtChooseCarFuelType")
        pickRow(activity, "rvCarItems", "Diesel")
        // The register button must be enabled once all four choices are made.
        assertTrue(view(activity, "txtNewCarRegister").isEnabled)
        click(activity, "txtNewCarRegister")
        idle(2000)
    }

    private fun touch(activity: FragmentActivity, downTime: Long, action: Int, x: Float, y: Float) {
        // Each event comes after 16 ms of looper time, so events are spaced like frames.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
        // Dispatching to the decor view lets the window route the touch to whatever view lies at
        // x, y.
        activity.window.decorView.dispatchTouchEvent(event)
        event.recycle()
    }

    private fun idle(millis: Long) {
        // The app's database and catalogue work runs on background threads: each step lets them answer.
        for (t in 0 until millis step 100) {
            // millis rounds up to 100 ms steps; each gives 100 ms of looper time but only 20 ms of
            // real sleep.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    /** The view of that id on the screen or in the dialog on top. */
    private fun view(activity: FragmentActivity, name: String): View {
        // Collects dialog fragments depth-first, including those hosted by child fragment
        // managers.
        fun dialogs(fm: FragmentManager): List<DialogFragment> =
            fm.fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogs(it.childFragmentManager) }
        val dialogs = dialogs(activity.supportFragmentManager)
        // The newest dialogs are searched first, so a view in the top dialog wins over one with
        // the same id beneath it.
        for (d in dialogs.reversed()) d.dialog?.window?.decorView?.findViewById<View>(id(name))?.let { return it }
        // error fails the test, naming the missing view.
        return activity.findViewById<View>(id(name)) ?: error("no view $name")
    }

    private fun click(activity: FragmentActivity, name: String) {
        // performClick returns true only when a click listener ran.
        assertTrue(view(activity, name).performClick())
        idle(1000)
    }

    private fun pickRow(activity: FragmentActivity, listName: String, text: String) {
        rowWith(view(activity, listName) as RecyclerView, text).performClick()
        idle(1000)
    }

    /** The row showing that text, once the list has it (the lists load on background threads). */
    private fun rowWith(list: RecyclerView, text: String, layOut: Boolean = true): View {
        for (i in 1..50) {
            if (layOut) {
                // The list is laid out 20000 px tall so that many rows exist as children at once,
                // since a RecyclerView creates only the rows that fit.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 20000)
            }
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }?.let { return it }
            // Up to 50 tries, about 5 s of looper time, before failing with every row's texts.
            idle(100)
        }
        error("$text not in ${(0 until list.childCount).map { texts(list.getChildAt(it)) }}")
    }

    /**
     * TextView also covers buttons and edit fields; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
