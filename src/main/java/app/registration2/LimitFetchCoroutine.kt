/*
 * Fetches the registration limit and posts a successful result to LiveData; the failure branch
 * does nothing.
 */
package app.registration2

suspend fun RegistrationSuccessViewModel.limitFetch() {
     signUpRepository.getRegistrationLimit().fold({
    }, { limit ->
        registrationLimit.postValue(limit)
    })
}
