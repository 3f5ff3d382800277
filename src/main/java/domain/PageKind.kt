/*
 * Two-value choice between light and dark page layouts.
 */
package domain

/**
 * The colour scheme of an onboarding page: each page type has a light and a dark layout.
 */
enum class PageKind {
    Light,
    Dark
}
