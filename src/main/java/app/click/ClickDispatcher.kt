/*
 * Routes a view's click to one of many unrelated screen actions, chosen by the integer kind given
 * at construction, with target cast to the type that kind expects. Each click runs the when in
 * onClick once. Kinds 0 through 28 each cast target to a fixed type and call its members, and
 * every other kind treats target as a StoreMarkerInfoWindow. The kind and the target must match,
 * because every branch casts with as and a mismatch throws ClassCastException. The largest branch,
 * kind 3, builds a per-store delivery-fee request from the cart and hands its JSON to the
 * addresses fragment.
 */
package app.click

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galtenix.app.R
import com.galtenix.app.ui.activity.Main
import com.galtenix.app.ui.activity.ScanQr
import com.galtenix.app.ui.auth.address.AddressesFragment
import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment
import com.galtenix.app.ui.auth.cyvoza.HistoryTransactionFragment
import com.galtenix.app.ui.auth.forgotpass.FPVerifyMobileFragment
import com.galtenix.app.ui.auth.profile.ReferralFragment
import com.galtenix.app.ui.auth.profile.WaitingAreaFragment
import com.galtenix.app.ui.auth.signup.RegistrationMobile
import com.galtenix.app.ui.auth.signup.RegistrationProfile
import com.galtenix.app.ui.auth.signup.RegistrationSuccess
import com.galtenix.app.ui.auth.signup.RegistrationVerifyMobile
import com.galtenix.app.ui.checkout.PaymentWebFragment
import com.galtenix.app.ui.search.SearchFragment
import com.galtenix.app.vo.auth.address.AddressBody
import com.galtenix.app.vo.auth.address.ConfirmAddressBody
import com.galtenix.app.vo.checkout.DeliveryFeeCheckout
import com.galtenix.app.vo.checkout.DeliveryFeeCheckoutRequest
import com.galtenix.app.vo.checkout.request.PostRequestProduct
import com.galtenix.app.vo.product.option.Choice
import app.ui.addons.DeleteAccountConfirmationFragment
import app.ui.addons.ProductExtrasDialog
import app.payment.card.CardsDialog
import app.dialog.ConfirmAddressDialog
import app.dialog.EditAddressDialog
import app.dialog.LocationSettingsDialog
import app.store.dialog.LocationStoreDialog
import app.chat.ChatMessageAdapter
import app.navigation.action.BaseFragment
import app.intro.IntroFragment
import app.intro.FallingLineFragment
import app.intro.StepsFragment
import app.intro.TrafficFragment
import app.orders.CurrentOrderFragment
import app.orderhistory.OrderListFragment
import app.ui.listeners.ForgotVerifyResultObserver
import callbacks.VerifyMobileResultHandler
import app.profile.WaitingAreaSubscribeAction
import app.location.StoreMarkerInfoWindow
import session.SessionManager
import app.binding.openMain
import app.ui3.ViewUtils2.getTextString
import app.ui3.ViewUtils2.createTextViewState as initIntegerTextViewProgress
import app.ui3.ViewUtils2.setVisibleIfTrue
import app.ui3.AlertDialogs.showCustomDialog
import app.ui3.ViewUtils2.validateRequired
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * One instance serves one view action, since kind and target are read-only; a different action
 * needs a new instance.
 */
class ClickDispatcher(
  val kind: Int,
  val target: Any
) : View.OnClickListener {

  /**
   * The clicked view is used only by the toggle branches (4, 10 and 20), which flip its selected
   * state and then read it back; the other branches ignore it.
   */
  override fun onClick(view: View) {
    when (kind) {
      0 -> (target as android.content.DialogInterface).cancel()
      1 -> {
        // Navigates to the orders destination first, then selects the orders tab on the activity.
        val binding = target as Main
        binding.navController.navigate(R.id.nav_orders, null)
        binding.selectOrdersTab()
      }
      2 -> {
        val activity = target as ScanQr
        activity.finish()
      }
      3 -> {
        val fragment = target as AddressesFragment
        // With no saved addresses the click does nothing.
        if (fragment.addresses.isNotEmpty()) {
          // argFlag.value is cast to Boolean; when true, an empty AddressBody is turned into a
          // JSON string and passed to setResultAndGoBack with checkout_fragment, and no fees are
          // computed.
          if (fragment.argFlag.value as Boolean) {
            val addr = AddressBody()
            val json = Gson().toJsonTree(addr).toString()
            fragment.setResultAndGoBack(null, "checkout_fragment", json)
          } else {
            val items = fragment.cartItems
            // cartItems is null-checked and emptiness-checked twice before the request is built; a
            // null or empty cart leaves the click with no effect.
            if (items != null && items.isNotEmpty()) {
              val gson = Gson()
              val cart = fragment.cartItems
              if (cart != null && cart.isNotEmpty()) {
                val sets = fragment.cartItems
                // stores that appear exactly once in the cart
                val storeCounts = sets?.let {
                  // For cart store ids [4, 7, 4, 9] the counts are {4=2, 7=1, 9=1}, so this list
                  // holds 7 and 9 and the next list holds 4.
                  it.groupingBy { item -> item.storeId }.eachCount()
                }?.filter { it.value == 1 }?.keys?.toList()

                val cis = fragment.cartItems
                // stores that appear more than once in the cart
                val multiStores = cis
                  ?.let {
                    it.groupingBy { item -> item.storeId }
                      .eachCount()
                  }
                  ?.filter { it.value > 1 }
                  ?.keys
                  ?.toList()

                // orders gets one DeliveryFeeCheckout per distinct store: first those with one
                // cart item, then those with several.
                val orders = ArrayList<DeliveryFeeCheckout>()
                // A null list counts as zero stores, so its loop is skipped.
                val singleStoreCount = storeCounts?.size ?: 0
                for (i in 0 until singleStoreCount) {
                  val storeId = storeCounts?.get(i)
                  val cts = fragment.cartItems
                  val itemsForStore = cts?.let {
                    // The fragment's current cartItems is read again on each pass and filtered by
                    // this store id.
                    it.filter { it.storeId == (storeCounts?.get(i)) }.toList()
                  }
                  // cartExtras.value is cast to a nullable list; when it is null, extras for this
                  // store stay null rather than becoming an empty list.
                  val exList = fragment.cartExtras.value as List<com.galtenix.app.vo.cart.CartProductExtras>?
                  val extrasForStore = exList?.let {
                    it.filter { it.storeId == (storeCounts?.get(i)) }.toMutableList()
                  }
                  val products = ArrayList<PostRequestProduct>()

                  val item = itemsForStore
                  if (item != null) {
                    for (it in item) {
                      // The item's choices are re-read from their string form; null choices
                      // parse to none.
                      val json = Gson().fromJson<List<Choice>>(
                        it.choices.toString(),
                        object : TypeToken<List<Choice>>() {}.type
                      ) ?: emptyList()
                      // Only the productOptionChoiceId of each choice is sent, in choice order,
                      // alongside the item's productId and quantity.
                      val optionIds = json.map { it.productOptionChoiceId }
                      val p = PostRequestProduct()
                      p.productId = it.productId
                      p.quantity = it.quantity
                      p.options = optionIds
                      products.add(p)
                    }
                  }

                  val deliveryFeeCheckout = DeliveryFeeCheckout()
                  deliveryFeeCheckout.storeId = storeId
                  // Every store entry carries the same order cart id from SessionManager.
                  deliveryFeeCheckout.orderCartId = SessionManager.getOrderCartId()
                  deliveryFeeCheckout.products = products
                  deliveryFeeCheckout.extras = extrasForStore
                  orders.add(deliveryFeeCheckout)
                }

                val multiStoreCount = multiStores?.size ?: 0
                // Same steps as the loop above, for stores with two or more items; each of their
                // items becomes its own PostRequestProduct under a single store entry.
                for (i in 0 until multiStoreCount) {
                  val storeId = multiStores?.get(i)
                  val cts = fragment.cartItems
                  val itemsForStore = cts?.let {
                    it.filter { it.storeId == (multiStores?.get(i)) }.toList()
                  }
                  val exList = fragment.cartExtras.value as List<com.galtenix.app.vo.cart.CartProductExtras>?
                  val extrasForStore = exList?.let {
                    it.filter { it.storeId == (multiStores?.get(i)) }.toMutableList()
                  }
                  val products = ArrayList<PostRequestProduct>()

                  val item = itemsForStore
                  if (item != null) {
                    for (it in item) {
                      val json = Gson().fromJson<List<Choice>>(
                        it.choices.toString(),
                        object : TypeToken<List<Choice>>() {}.type
                      ) ?: emptyList()
                      val optionIds = json.map { it.productOptionChoiceId }
                      val p = PostRequestProduct()
                      p.productId = it.productId
                      p.quantity = it.quantity
                      p.options = optionIds
                      products.add(p)
                    }
                  }

                  val deliveryFeeCheckout = DeliveryFeeCheckout()
                  deliveryFeeCheckout.storeId = storeId
                  deliveryFeeCheckout.orderCartId = SessionManager.getOrderCartId()
                  deliveryFeeCheckout.products = products
                  deliveryFeeCheckout.extras = extrasForStore
                  orders.add(deliveryFeeCheckout)
                }

                // The payment type is always "CYVOZA" here, whatever the cart holds.
                val requestBody = DeliveryFeeCheckoutRequest().apply {
                  this.orders = orders
                  paymentType = "CYVOZA"
                  // argLabel.value is cast to String as the order type, so a null or non-String
                  // value throws here.
                  orderType = fragment.argLabel.value as String
                  // Each coordinate falls back on its own: selectedAddress's coordinate when
                  // present, otherwise the first adapter entry, and currentList[0] throws if that
                  // list is empty. Latitude takes addressX and longitude takes addressY.
                  addressLatitude =
                    fragment.selectedAddress?.addressCoordinate?.addressX ?: fragment.addressAdapter.currentList[0]?.addressCoordinate?.addressX
                  addressLongitude =
                    fragment.selectedAddress?.addressCoordinate?.addressY ?: fragment.addressAdapter.currentList[0]?.addressCoordinate?.addressY
                }

                // The request is serialized with the gson made earlier. fetchDeliveryFees is
                // launched in GlobalScope on the main dispatcher, so onClick returns before the
                // fetch runs.
                val json = gson.toJson(requestBody, DeliveryFeeCheckoutRequest::class.java)
                GlobalScope.launch(Dispatchers.Main) {
                  fragment.fetchDeliveryFees(json)
                }
              }
            }
          }
        }
      }
      4 -> {
        val fragment = target as AddCyvozaFragment
        // Each click flips the selection: selected shows the CVC hint image and deselected calls
        // hideCvcHint.
        view.isSelected = !view.isSelected
        if (view.isSelected) {
          fragment.cardCvcHintImage.visibility = View.VISIBLE
        } else {
          fragment.hideCvcHint()
        }
      }
      5 -> {
        val fragment = target as HistoryTransactionFragment
        (fragment.viewModel.value as app.signin.AuthViewModel).pageTrigger.l(Any())
        // After a new Any is passed to the AuthViewModel's pageTrigger l, the refresh button gets
        // a loading state that is started and stored as progressListener.
        val progress = initIntegerTextViewProgress(fragment.btnRefresh)
        progress.startLoading()
        fragment.progressListener = progress
      }
      6 -> {
        val fragment = target as FPVerifyMobileFragment
        // The submit button's loading state also takes in the OTP field and the request-new-code
        // label.
        val progress = initIntegerTextViewProgress(
          fragment.binding.btnSubmit,
          arrayOf<View>(fragment.binding.etOtpCode, fragment.binding.lblRequestNewCode)
        )
        progress.startLoading()
        val scope = fragment.viewModel
        val view = fragment.binding.etOtpCode
        val str = getTextString(view)
        // Spaces are stripped from the entered code and a null phoneNumber becomes an empty
        // string. The flow becomes LiveData observed on the view lifecycle, and each emission goes
        // to ForgotVerifyResultObserver with the progress state. Each click makes a new request
        // and a new observer.
        val data = scope.repository.verifyForgotPasswordOtp(
          str.replace(" ", ""),
          fragment.phoneNumber ?: ""
        ).asLiveData()
        val result = ForgotVerifyResultObserver(progress, fragment)
        data.observe(fragment.viewLifecycleOwner) { result(it) }
      }
      7 -> {
        val fragment = target as ReferralFragment
        (fragment.viewModel.value as app.signin.AuthViewModel).refreshTrigger.l(Any())
        // Same pattern as kind 5, but through refreshTrigger, with the loading state stored as
        // stateHandler.
        val progress = initIntegerTextViewProgress(
          fragment.btnRefresh
        )
        progress.startLoading()
        fragment.stateHandler = progress
      }
      8 -> {
        val fragment = target as WaitingAreaFragment
        // The click only shows the dialog; its action is a WaitingAreaSubscribeAction built for
        // this fragment.
        showCustomDialog(
          fragment.requireActivity(),
          R.raw.anim_cancel_request,
          "Cancel Request",
          "Do you want to cancel your concern request?",
          "OK",
          true,
          WaitingAreaSubscribeAction(fragment)
        )
      }
      9 -> {
        val fragment = target as RegistrationMobile
        // When no NavController is found the click does nothing. Otherwise the about-us title and
        // a fixed URL go to the web destination as page_title and url_str.
        val nav = BaseFragment.findNavControllerOrNull(fragment)
        if (nav != null) {
          val title = fragment.requireActivity().getString(R.string.about_us)
          val args = Bundle()
          args.putString("page_title", title)
          args.putString("url_str", "https://api.shop.example")
          nav.navigate(R.id.action_web, args)
        }
      }
      10 -> {
        val fragment = target as RegistrationProfile
        view.isSelected = !view.isSelected
        // Selected sets a visible-password input type on etPassword, while deselected applies
        // PasswordTransformationMethod and leaves inputType as it is.
        val input = InputType.TYPE_CLASS_TEXT or
          InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        if (view.isSelected) {
          fragment.etPassword.inputType = input
        } else {
          fragment.etPassword.transformationMethod =
            PasswordTransformationMethod.getInstance()
        }
        // The cursor is moved to the end of the text after the change, run through runOnUiThread.
        fragment.requireActivity().runOnUiThread { fragment.etPassword.setSelection(fragment.etPassword.text.length) }
      }
      11 -> (target as RegistrationSuccess).popBackStack()
      12 -> {
        val fragment = target as RegistrationVerifyMobile
        // Mirrors kind 6 for registration. Submit, the OTP field and resend share one loading
        // state, the code is sent without spaces, a null formattedPhone becomes empty, and results
        // go to VerifyMobileResultHandler.
        val progress = initIntegerTextViewProgress(
          fragment.btnSubmit,
          arrayOf<View>(fragment.etOtpCode, fragment.btnResendOtp)
        )
        progress.startLoading()
        val scope = fragment.viewModel
        val otp = fragment.etOtpCode
        val formatted = getTextString(otp).replace(" ", "")
        val phone = fragment.formattedPhone ?: ""
        val data = scope.repository.verifyRegistrationOtp(formatted, phone).asLiveData()
        val result = VerifyMobileResultHandler(progress, fragment)
        data.observe(fragment.viewLifecycleOwner) { result(it) }
      }
      13 -> (target as DeleteAccountConfirmationFragment).dismiss()
      14 -> (target as ProductExtrasDialog).doAddExtras()
      15 -> (target as CardsDialog).dismiss()
      16 -> {
        val dialog = target as ConfirmAddressDialog
        // Both validations always run, label first, because the landmark call is the left operand
        // of &&. The dialog proceeds only when neither call returns true.
        var ok = !validateRequired(dialog.binding.etLabel, "Required Address label")
        if (!validateRequired(dialog.binding.etLandmark as EditText, "Required Landmark") && ok) {
          dialog.dismiss()
          val payload = ConfirmAddressBody()
          payload.address = dialog.address
          payload.landmark = getTextString(dialog.binding.etLandmark as EditText)
          payload.labelAddress = getTextString(dialog.binding.etLabel)
          // A null prefill fails the == true test and takes the onConfirm path; either callback is
          // skipped if it is null.
          if (dialog.prefill == true) {
            dialog.onAddressChanged?.invoke(payload)
          } else {
            dialog.onConfirm?.invoke(payload)
          }
        }
      }
      17 -> {
        val dialog = target as EditAddressDialog
        dialog.dismiss()
        val addr = dialog.address
        // A null or blank address falls back to the location's fullAddress, which is null when
        // location is null.
        val copy = if (addr.isNullOrBlank()) {
          dialog.location?.fullAddress
        } else {
          addr
        }
        dialog.onSave(copy)
      }
      18 -> {
        val dialog = target as LocationSettingsDialog
        // Here and in kind 19 the dialog is dismissed before its callback runs.
        dialog.dismiss()
        dialog.onDismiss.invoke()
      }
      19 -> {
        val dialog = target as LocationStoreDialog
        dialog.dismiss()
        dialog.onSelected()
      }
      20 -> {
        val holder = target as ChatMessageAdapter.SentMessageViewHolder
        view.isSelected = !view.isSelected
        // Each tap flips the message view's selection and passes the new state to setVisibleIfTrue
        // for tvDelivered.
        val agent = holder.binding.tvDelivered as AppCompatTextView
        setVisibleIfTrue(agent, view.isSelected)
      }
      21 -> {
        val fragment = target as PaymentWebFragment
        // Only the exact string Card takes the card path; any other value, including null, goes to
        // proceedWithoutCard.
        if (fragment.getPaymentMethod() == "Card") {
          fragment.proceedWithCard()
        } else {
          fragment.proceedWithoutCard()
        }
      }
      22 -> {
        val fragment = target as IntroFragment
        // Kinds 22, 23 and 25 do the same thing for their fragment types: open the main screen,
        // then mark the intro as completed.
        openMain(fragment.requireActivity())
        SessionManager.completeIntro()
      }
      23 -> {
        val fragment = target as FallingLineFragment
        openMain(fragment.requireActivity())
        SessionManager.completeIntro()
      }
      24 -> {
        val fragment = target as StepsFragment
        val ctx = fragment.requireActivity()
        // Unlike the other intro kinds, this one starts Main with the sign-in flag set and request
        // code 30001. It then finishes the current activity before marking the intro complete.
        val intent = Intent(ctx, Main::class.java)
        intent.putExtra(Main.SIGNIN_PAGE_KEY, true)
        ctx.startActivityForResult(intent, 30001)
        ctx.finish()
        SessionManager.completeIntro()
      }
      25 -> {
        val fragment = target as TrafficFragment
        openMain(fragment.requireActivity())
        SessionManager.completeIntro()
      }
      26 -> {
        val fragment = target as CurrentOrderFragment
        val scope = fragment.viewModel
        // Without a logged-in user, customer id 0 is passed to pageTrigger's l.
        val id = SessionManager.getUser()?.customerId ?: 0
        scope.pageTrigger.l(id)
        val progress = initIntegerTextViewProgress(
          fragment.btnRefresh
        )
        progress.startLoading()
        fragment.pendingJob = progress
      }
      27 -> {
        val fragment = target as OrderListFragment
        // Same as kind 26, except the view model comes from a cast of viewModel.value, the trigger
        // is itemTrigger, and the state is stored as pendingRequest.
        val scope = fragment.viewModel.value as app.order.OrderViewModel
        val id = SessionManager.getUser()?.customerId ?: 0
        scope.itemTrigger.l(id)
        val progress = initIntegerTextViewProgress(
          fragment.btnRefresh
        )
        progress.startLoading()
        fragment.pendingRequest = progress
      }
      28 -> (target as SearchFragment).handleBack()
      else -> {
        // Every kind above 28, and any negative kind, lands here.
        val marker = target as StoreMarkerInfoWindow
        // The listener is read from StoreMarkerInfoWindow itself rather than from the marker, and
        // a null listener makes the click a no-op.
        val listener = StoreMarkerInfoWindow.clickListener
        listener?.onStoreSelected(marker.store)
      }
    }
  }
}
