package se.ixtalin.capp.data.common.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Date

class GsonFactory {

	companion object {
		/**
		 * Main gson builder factory with adapter to handle date format
		 */
		val builder: GsonBuilder by lazy {
			GsonBuilder()
				.registerTypeAdapter(Date::class.java, ISO8601DateTypeAdapter())
		}

		/**
		 * Each call creates a new Gson from the one shared builder, so anything registered on
		 * builder later affects every later instance.
		 */
		fun fromFactory(): Gson = builder.create()
	}
}
