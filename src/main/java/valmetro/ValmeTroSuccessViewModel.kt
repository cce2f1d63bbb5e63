package valmetro

import app.service.NavigatedFragment

/**
 * The limit-increase success screen's model: the host's navigation only.
 */
class ValmeTroSuccessViewModel : NavigatedFragment()
