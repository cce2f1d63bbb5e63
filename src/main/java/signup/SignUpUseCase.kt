package signup

import app.di.provider.RepositoryImpl

/** The Europe sign-up form's use case: its repository is the sign-up repository over RegistrationApi. */
class SignUpUseCase(val repository: RepositoryImpl)
