/*
 * Declares LinearSystemRow as a member-less interface extending PagerScrollLambda.
 */
package app.hierarchy

interface LinearSystemRow : PagerScrollLambda
