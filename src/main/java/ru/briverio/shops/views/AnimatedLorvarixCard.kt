/*
 * The card view inflates its layout into itself, looks up the required children by id and bundles
 * them into a binding, then sets the camera distance of the front and back faces and loads two
 * animator sets. onSizeChanged scales the front image and the back face against a 384 dp reference
 * width. setRequisites fills the card's text fields from a Requisites model, and the other setters
 * forward an image or click listeners to the bound children. All of them rely on binding, which is
 * assigned only in init.
 */
package ru.briverio.shops.views

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import databinding.ViewAnimatedMokkaCardBinding
import ru.briverio.core.utils.dpToPx
import ru.briverio.lorvarix.R
import ru.briverio.shops.presentation.models.Requisites
import viewbinding.ViewLookup

class AnimatedLorvarixCard @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

	private val binding: ViewAnimatedMokkaCardBinding

	lateinit var front_animation: AnimatorSet
	lateinit var back_animation: AnimatorSet

	init {
		// Inflating with attachToRoot false and then calling addView puts the inflated root under
		// this card exactly once.
		val rootLayout: View =
			LayoutInflater.from(context).inflate(R.layout.view_animated_lorvarix_card, this, false)
				.apply {
					addView(this)
				}

		// Finds a required child of the inflated layout, failing when the layout lacks it
		fun requireChild(id: Int): View =
			ViewLookup.findChildViewById(rootLayout, id) as View?
				?: throw NullPointerException(
					"Missing required view with ID: ".plus(rootLayout.resources.getResourceName(id))
				)

		requireChild(R.id.backImageView) as ShapeableImageView
		val frontImageView = requireChild(R.id.frontImageView) as ShapeableImageView
		val lorvarixCardBack = requireChild(R.id.lorvarixCardBack) as ConstraintLayout
		val lorvarixCardCVCValue = requireChild(R.id.lorvarixCardCVCValue) as TextView
		val lorvarixCardFront = requireChild(R.id.lorvarixCardFront) as ConstraintLayout
		val lorvarixCardHolderName = requireChild(R.id.lorvarixCardHolderName) as TextView
		val lorvarixCardNumber = requireChild(R.id.lorvarixCardNumber) as TextView
		val lorvarixCardValidTHRUValue = requireChild(R.id.lorvarixCardValidTHRUValue) as TextView
		val requisitesLayout = requireChild(R.id.requisitesLayout) as ConstraintLayout
		// The layout root is expected to be a ConstraintLayout
		rootLayout as ConstraintLayout
		binding = ViewAnimatedMokkaCardBinding(
			frontImageView,
			lorvarixCardBack,
			lorvarixCardCVCValue,
			lorvarixCardFront,
			lorvarixCardHolderName,
			lorvarixCardNumber,
			lorvarixCardValidTHRUValue,
			requisitesLayout,
		)
		context.obtainStyledAttributes(attrs, R.styleable.AnimatedLorvarixCard).apply {
			getString(3)
			getString(2)
			getString(0)
			getString(0)
			getString(1)
			getBoolean(4, false)
			recycle()
		}

		// The distance is 8000 dp converted to pixels, so at density 2.0 it is 16000 px; a larger
		// camera distance weakens the perspective stretch when these faces rotate in 3D.
		val density = context.resources.displayMetrics.density
		val distance = 8000 * density
		lorvarixCardFront.cameraDistance = distance
		lorvarixCardBack.cameraDistance = distance

		// Both sets are only loaded here; this class sets no target on them and starts neither.
		front_animation = AnimatorInflater.loadAnimator(
			context,
			R.animator.front_animator
		) as AnimatorSet
		back_animation = AnimatorInflater.loadAnimator(
			context,
			R.animator.back_animator
		) as AnimatorSet
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)

		// Both faces get the same scale, so if dpToPx(384) returns 768 and the width is 576, each
		// is drawn at 0.75.
		val scale = w.toFloat() / context.dpToPx(384)
		binding.frontImageView.scaleX = scale
		binding.frontImageView.scaleY = scale
		binding.lorvarixCardBack.scaleX = scale
		binding.lorvarixCardBack.scaleY = scale
	}

	fun setImageResource(@DrawableRes drawableRes: Int) {
		binding.frontImageView.setImageResource(drawableRes)
	}

	fun setOnNumberClickListener(listener: OnClickListener?) {
		binding.lorvarixCardNumber.setOnClickListener(listener)
	}

	fun setOnRequisitesClickListener(listener: OnClickListener?) {
		binding.requisitesLayout.setOnClickListener(listener)
	}

	fun setRequisites(requisites: Requisites?) {
		// Digits are grouped in fours with two spaces between groups, so "1234567890" becomes
		// "1234  5678  90". A null requisites or a null number gives an empty string, which clears
		// text left by an earlier call.
		val number = requisites?.number?.chunked(4)?.joinToString(separator = "  ") ?: ""
		binding.lorvarixCardNumber.text = number
		// Kotlin's uppercase() is locale-invariant, so the name is capitalized the same way on
		// every device locale.
		val holderName = requisites?.holderName?.uppercase() ?: ""
		binding.lorvarixCardHolderName.text = holderName
		val validThru = requisites?.validThru ?: ""
		binding.lorvarixCardValidTHRUValue.text = validThru
		val cvc = requisites?.cvc ?: ""
		binding.lorvarixCardCVCValue.text = cvc
	}
}
