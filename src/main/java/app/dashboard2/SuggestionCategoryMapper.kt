package app.dashboard2

/** The suggestion half of [CategoryMappers]; the dashboard's categories read only the service half. */
class SuggestionCategoryMapper
