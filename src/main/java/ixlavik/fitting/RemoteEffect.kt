/*
 * Ties an effect to the fit it comes from.
 */
package ixlavik.fitting

import ixlavik.fits.FitHandle

class RemoteEffect(val source: FitHandle)
