/*
 * Refers to a fit by its name alone.
 */
package ixlavik.fits

class FitHandle(val name: String)
