package com.melnoro.work.overtime.record.domain

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment

/**
 * A fresh work_overtime.db per test, built by the app's own DatabaseManager (with its first-run
 * data). Blocking DAO calls go through [io], as Room refuses them on the main (test) thread.
 */
abstract class DatabaseTestBase {
    protected lateinit var db: DatabaseManager

    @Before
    fun openDatabase() {
        val app: Application = RuntimeEnvironment.getApplication()
        Utils.init(app)
        app.deleteDatabase("work_overtime.db")
        db = DatabaseManager.build(app)
        DatabaseManager.dataBase = db
    }

    @After
    fun closeDatabase() {
        db.close()
    }

    protected fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }
}
