/*
 * A sealed set of document kinds, each fixed to its own slug string that tells the kinds apart.
 * The title, name and label fields are mutable and are not set by any constructor here, so callers
 * assign them after creating an instance. Only ReactivationDocument takes constructor data. Every
 * reactivation instance shares one slug, so only documentKind and name tell them apart.
 */
package app.documents

sealed class DocumentType {
    var title: String = ""
    /**
     * Open so that ReactivationDocument can supply name through its constructor. Other kinds keep
     * the base property.
     */
    open var name: String = ""
    var label: String = ""

    abstract val slug: String

    class Informing : DocumentType() {
        override val slug: String = "informing"
    }

    class Insurance : DocumentType() {
        override val slug: String = "insurance"
    }

    class Offer : DocumentType() {
        override val slug: String = "offer"
    }

    class UserAgreement : DocumentType() {
        override val slug: String = "user_agreement"
    }

    class CreditFacilityAgreement : DocumentType() {
        override val slug: String = "credit_facility_agreement"
    }

    class CreditFacilityStatement : DocumentType() {
        override val slug: String = "credit_facility_statement"
    }

    class PeldeBexInsurance : DocumentType() {
        override val slug: String = "card_protect_insurance"
    }

    class GifteryOffer : DocumentType() {
        override val slug: String = "giftery_offer"
    }

    class CfaAddendumSignedBeforeNovember2024 : DocumentType() {
        override val slug: String = "cfa_addendum_signed_before_november_2024"
    }

    class AdditionalServices : DocumentType() {
        override val slug: String = "additional_services"
    }

    class Transfer : DocumentType() {
        override val slug: String = "transfer"
    }

    /**
     * Unlike the other kinds, this one is built with data, and its name override replaces the
     * inherited mutable name.
     */
    class ReactivationDocument(
        val documentKind: String,
        override var name: String,
    ) : DocumentType() {
        override val slug: String = "reactivation_document"
    }
}
