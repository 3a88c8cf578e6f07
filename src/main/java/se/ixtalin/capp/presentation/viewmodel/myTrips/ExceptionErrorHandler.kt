package se.ixtalin.capp.presentation.viewmodel.myTrips

class ExceptionErrorHandler(private val e: Throwable, private val model: MyTripsViewModel) {

    // Append the exception message, if any, to the list of errors
    suspend operator fun invoke() {
        e.message?.let {
            val newErrors = model.errors.toMutableList()
            // Appended last, whereas server and timeout errors are inserted at the front.
            newErrors.add(it)
            model.errors = newErrors
        }
    }
}
