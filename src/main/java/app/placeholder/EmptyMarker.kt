/*
 * Declares EmptyMarker, a class with no properties or methods.
 */
package app.placeholder

class EmptyMarker
