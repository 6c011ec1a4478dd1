/*
 * Routes every click in the app through one listener whose integer kind chooses what to do with
 * the object passed as target. onClick casts target to the type that kind expects, then either
 * calls into that screen directly or builds a request. A request starts a progress state on its
 * button, and the result LiveData is observed with a handler that receives the same progress
 * object, so the handler can end the loading state. Each pairing of kind and target must match the
 * casts below.
 */
package app.ui.click

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexboxLayout
import com.galtenix.app.OrderReady
import com.galtenix.app.R
import app.dialog.LocationSettingsDialog
import app.dialog.SearchMapDialog
import app.navigation.action.ActionAddress
import app.navigation.action.ActionRegVerifyProfile
import app.navigation.action.BaseFragment
import app.order.OrderViewModel
import app.payment.card.CardPaymentFragment
import app.payment.card.CardVaultResultHandler
import app.payment.card.CardsDialog
import app.profile.ContactUsResultHandler
import com.galtenix.app.profile.ResendCodeResultHandler
import callbacks.ThirdPartyProfileResultHandler
import callbacks.VerifyProfileResultHandler
import app.repository.CardPaymentLoader
import com.galtenix.app.repository.ContactUsCall
import com.galtenix.app.repository.ForgotMobileCall
import com.galtenix.app.repository.ResendCodeCall
import app.repository.UserAuthCall
import app.repository.UserRegisterFetcher
import app.signin.AuthViewModel
import app.store.dialog.CityStoreDialog
import app.store.dialog.LocationStoreDialog
import app.ui.FilterProductDialogFragment
import com.galtenix.app.ui.activity.Main
import com.galtenix.app.ui.activity.ScanQr
import app.ui.addons.FilterFragmentDialog
import app.ui.addons.MaintenanceDialog
import app.ui.addons.StoreMapDetailDialog
import app.ui.addons.TipDialogFragment
import com.galtenix.app.ui.auth.address.AddressFragment
import com.galtenix.app.ui.auth.address.AddressesFragment
import com.galtenix.app.ui.auth.cyvoza.CyvozaWebFragment
import com.galtenix.app.ui.auth.cyvoza.HistoryTransactionFragment
import com.galtenix.app.ui.auth.forgotpass.FPFormPasswordFragment
import com.galtenix.app.ui.auth.forgotpass.FPMobileFragment
import com.galtenix.app.ui.auth.profile.ContactUsFragment
import com.galtenix.app.ui.auth.profile.WaitingAreaFragment
import com.galtenix.app.ui.auth.signup.RegistrationProfile
import com.galtenix.app.ui.auth.signup.RegistrationVerifyMobile
import com.galtenix.app.ui.auth.signup.RegistrationVerifyProfile
import com.galtenix.app.ui.bottomsheet.ItemCart
import com.galtenix.app.ui.chat.ChatFragment
import app.ui.listeners.ForgotMobileResultObserver
import com.galtenix.app.ui.search.SearchFragment
import app.ui3.FunctionObserver
import app.ui3.ViewUtils
import app.ui3.ViewUtils2
import com.galtenix.app.vo.auth.Registration
import com.galtenix.app.vo.auth.address.AddressLocationResp
import com.galtenix.app.vo.checkout.payment.CardCDRequest
import address.handlers.HideLocationLayoutLambdaC
import address.handlers.SearchLocationLambda
import org.json.JSONObject
import java.util.UUID

/**
 * Shared click listener: [kind] selects the behaviour and [target] is the object it acts on.
 */
class ClickDispatcher(@JvmField val kind: Int, @JvmField val target: Any) : View.OnClickListener {
    /**
     * Each click runs exactly one branch, chosen by kind. Each branch casts target with as, so a
     * kind paired with an object of another type throws ClassCastException at click time rather
     * than at construction.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> { val c = target as app.viewmodel.FilterViewModel
                c.refresh() }
            1 -> { val b = target as BaseFragment
                b.handleBack() }
            2 -> { val s = target as ScanQr
                // The clicked view's selection flag is toggled first, and the torch state then
                // follows the flash button's selection, so the torch turns on on odd clicks when
                // the clicked view is that button.
                v.isSelected = !v.isSelected
                if (s.flashButton.isSelected) s.barcodeView.setTorchOn() else s.barcodeView.setTorchOff() }
            3 -> { val f = target as AddressFragment
                val b = f.binding
                // The location layout is hidden before the search dialog opens. The dialog
                // receives one lambda for going back and one for a finished search, both built
                // around the same fragment.
                ViewUtils2.setGoneOrInvisible(b.consLocation, 1)
                val onSearch = SearchLocationLambda(f)
                val onBack = HideLocationLayoutLambdaC(f)
                val dialog = SearchMapDialog(onBack, onSearch)
                dialog.show(f.parentFragmentManager, "AddressFragment") }
            4 -> { val f = target as AddressesFragment
                // Nothing is navigated when the fragment has no nav controller.
                val nav = BaseFragment.findNavControllerOrNull(f) ?: return
                // A missing selected index falls back to 0. argFlag, in contrast, must hold a
                // non-null Boolean or the cast throws.
                val idx = f.selectedIndex.value as Int? ?: 0
                val label = f.argLabel.value.toString()
                val flag = f.argFlag.value as Boolean
                val addr = AddressLocationResp()
                // A null cart list or a null extras list becomes an empty array, so the navigation
                // action always receives two arrays.
                val cartItems = f.cartItemList()?.toTypedArray() ?: emptyArray()
                val cartExtras = (f.argCartExtras.value as List<com.galtenix.app.vo.cart.CartProductExtras>?)?.toTypedArray() ?: emptyArray()
                val direction = ActionAddress(idx, label, flag, false, addr, cartItems, cartExtras)
                nav.navigate(direction) }
            5 -> { val f = target as CyvozaWebFragment
                // Only the exact string "Card" verifies the transaction. Any other value,
                // including null, reloads the web view.
                if (f.paymentType.value == "Card") f.verifyTransaction()
                else f.resetWebView() }
            6 -> { val f = target as HistoryTransactionFragment
                val vm = f.viewModel.value as AuthViewModel
                // Assigning a fresh object to pageTrigger notifies its observers, which asks for
                // the next page of history.
                vm.pageTrigger.value = Any()
                val progress = ViewUtils2.createFieldState(f.refreshButton, null, null, 7)
                progress.startLoading()
                // The loading state is kept on the fragment, where code outside this branch can
                // reach it after the request returns.
                f.progressListener = progress }
            7 -> { val f = target as FPFormPasswordFragment
                v.isSelected = !v.isSelected
                // Selecting the toggle makes the confirm field show plain text through its input
                // type. Deselecting it restores masking through the password transformation method
                // instead.
                if (v.isSelected) f.binding.etConfirmPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                else f.binding.etConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                // Changing the input type or the transformation can move the caret, so it is put
                // back at the end of the text on the UI thread.
                f.requireActivity().runOnUiThread { f.binding.etConfirmPassword.setSelection(f.binding.etConfirmPassword.text.length) } }
            8 -> { val f = target as FPMobileFragment
                val b = f.binding
                // Spaces are stripped before the prefix is added. For example, "917 123 4567"
                // becomes "9171234567" and is sent as "+639171234567".
                val phone = ViewUtils2.getTextString(b.etMobileNum).replace(" ", "")
                // The button shows "Please wait..." while the mobile field is included in the
                // loading state. The observer gets the progress object, the fragment and the
                // unprefixed number.
                val progress = ViewUtils2.createFieldState(b.btnNext, arrayOf<View>(b.etMobileNum), "Please wait...", 1)
                progress.startLoading()
                val vm = f.viewModel.value as AuthViewModel
                val liveData = ForgotMobileCall(vm.repository, "+63$phone").result
                ViewUtils.observeLiveData(f, liveData, ForgotMobileResultObserver(progress, f, phone))
            }
            9 -> { val f = target as ContactUsFragment
                // The send button and the concern field enter the loading state before the request
                // is built from the field's text.
                val progress = ViewUtils2.createFieldState(f.sendButton, arrayOf<View>(f.concernEditText), null, 5)
                progress.startLoading()
                val vm = f.viewModel.value as AuthViewModel
                val concerns = ViewUtils2.getTextString(f.concernEditText)
                ContactUsCall(vm.repository, concerns).asLiveData()
                    .observe(f.viewLifecycleOwner, FunctionObserver(ContactUsResultHandler(progress, f)))
            }
            10 -> { val f = target as WaitingAreaFragment
                f.navigateToPickUp() }
            11 -> {
                val f = target as RegistrationProfile
                // validateRequired returns true when the field fails, so its result is negated to
                // get validity. Both validators run before either early return, so the name and
                // email fields can show their errors together.
                val nav = if (f.argHidePassword.value == true) {
                    val nameValid = !ViewUtils2.validateRequired(f.etFullname, "Required fullname", 6)
                    val emailValid = ViewUtils2.validateEmail(f.etEmail, "Required Valid e-mail")
                    if (!emailValid) return
                    if (!nameValid) return
                    val reg = Registration()
                    // In this branch the full name comes from the registration argument, not from
                    // the name field. The picture and both third-party sign-in values are also
                    // copied from that argument.
                    reg.fullname = f.argRegistration.value?.fullname
                    reg.email = ViewUtils2.getTextString(f.etEmail)
                    reg.customerPicture = f.argRegistration.value?.customerPicture
                    reg.mobileNumber = f.argPrimary.value
                    reg.customerThirdPartySignin = f.argRegistration.value?.customerThirdPartySignin
                    reg.customerThirdPartyId = f.argRegistration.value?.customerThirdPartyId
                    // The second argument records which branch built the registration: true for
                    // this one, false for the password form.
                    ActionRegVerifyProfile(reg, true)
                } else {
                    var nameValid = !ViewUtils2.validateRequired(f.etFullname, "Required fullname", 6)
                    // An invalid email is folded into nameValid, so a single flag covers both
                    // fields. The password check still runs before the combined return.
                    if (!ViewUtils2.validateEmail(f.etEmail, "Required Valid e-mail")) nameValid = false
                    val pwdEmpty = ViewUtils2.validateRequired(f.etPassword, "Required password", 6)
                    if (pwdEmpty || !nameValid) return
                    val fullname = ViewUtils2.getTextString(f.etFullname)
                    val email = ViewUtils2.getTextString(f.etEmail)
                    val mobileNumber = f.argPrimary.value
                    val password = ViewUtils2.getTextString(f.etPassword)
                    val reg = Registration(fullname = fullname, email = email, mobileNumber = mobileNumber, password = password)
                    ActionRegVerifyProfile(reg, false)
                }
                // Both branches produce an ActionRegVerifyProfile, so navigation is shared. It is
                // reached only when every check in the chosen branch passed.
                f.navController().navigate(nav)
            }
            12 -> { val f = target as RegistrationVerifyMobile
                val progress = ViewUtils2.createFieldState(f.lblRequestNewCode, null, "Processing request for new code...", 3)
                progress.startLoading()
                val vm = f.viewModel
                // A null formatted phone is sent as an empty string rather than stopping the
                // request.
                ResendCodeCall(vm.repository, f.formattedPhone ?: "").asLiveData()
                    .observe(f.viewLifecycleOwner, FunctionObserver(ResendCodeResultHandler(progress, f))) }
            13 -> { val f = target as RegistrationVerifyProfile
                // When socialMediaFlag is true the profile goes through the third-party auth call.
                // Otherwise the password registration call is used. Both branches start the same
                // loading state on the submit button.
                if (f.socialMediaFlag.value == true) {
                    val progress = ViewUtils2.createFieldState(f.submitButton, null, null, 7)
                    progress.startLoading()
                    val vm = f.viewModel.value as AuthViewModel
                    val reg = f.registration
                    // toString on a null registration or a null field yields the text "null",
                    // which is passed on to the call unchanged.
                    val fullname = reg?.fullname.toString()
                    val email = reg?.email.toString()
                    val phone = reg?.mobileNumber.toString()
                    val picture = reg?.customerPicture.toString()
                    val thirdPartySignin = reg?.customerThirdPartySignin.toString()
                    val thirdPartyId = reg?.customerThirdPartyId.toString()
                    // The referral code is the only value read from the screen. Everything else
                    // comes from the stored registration.
                    val referral = ViewUtils2.getTextString(f.referralCodeField)
                    UserAuthCall(vm.repository, fullname, email, phone, picture, thirdPartySignin, thirdPartyId, referral)
                        .asLiveData()
                        .observe(f.viewLifecycleOwner, FunctionObserver(ThirdPartyProfileResultHandler(progress, f)))
                } else {
                    val progress = ViewUtils2.createFieldState(f.submitButton, null, null, 7)
                    progress.startLoading()
                    val vm = f.viewModel.value as AuthViewModel
                    val reg = f.registration
                    val fullname = reg?.fullname.toString()
                    val email = reg?.email.toString()
                    val phone = reg?.mobileNumber.toString()
                    val password = reg?.password.toString()
                    val referral = ViewUtils2.getTextString(f.referralCodeField)
                    UserRegisterFetcher(vm.repository, fullname, email, phone, password, referral)
                        .asLiveData()
                        .observe(f.viewLifecycleOwner, FunctionObserver(VerifyProfileResultHandler(progress, f)))
                }
            }
            14 -> { val f = target as FilterFragmentDialog
                // Every TextView child of each flexbox group is deselected and recoloured. Groups
                // that are not FlexboxLayout contribute no children.
                f.chipGroups.forEach { group ->
                val flexbox = group as? FlexboxLayout
                repeat(flexbox?.childCount ?: 0) { i ->
                    val child = flexbox?.getChildAt(i)
                    val textView = child as? TextView
                    textView?.isSelected = false
                    textView?.setTextColor(ContextCompat.getColor(f.requireContext(), R.color.textBlack))
                }
            }
                // Only category rows currently attached to the list are reset. Each one is
                // deselected and its TextView children are recoloured.
                repeat(f.rvCategories.childCount) { i ->
                val container = f.rvCategories.getChildAt(i) as? ConstraintLayout
                container?.isSelected = false
                repeat(container?.childCount ?: 0) { j ->
                    when (val view = container?.getChildAt(j)) {
                        is TextView -> {
                            val color = ContextCompat.getColor(OrderReady.appContext, R.color.textBlack)
                            view.setTextColor(color)
                        }
                    }
                }
            }
                // Marking the dialog as changed and emptying both selection lists finishes the
                // reset after the views are cleared.
                f.hasChanges = true
                f.choices.clear()
                f.pendingItems.clear() }
            15 -> { val f = target as ItemCart
                // The count is parsed from the displayed text, so text that is not a number
                // throws. The quantity only drops while the shown count is above 1. For example, 3
                // becomes 2, while 1 stays 1.
                val count = f.quantityView.text.toString().toInt()
                if (count > 1) {
                    f.quantity = f.quantity - 1
                    val newCount = f.quantity
                    f.quantityView.text = newCount.toString()
                }
            }
            16 -> { val f = target as MaintenanceDialog
                f.dismiss()
                with(f.mainActivity) {
                    // The dialog is dismissed first. Then the order adapter on the hosting Main
                    // activity is cleared, if that activity is present.
                    val activity = this.value as Main?
                    activity?.orderAdapter = null
                } }
            17 -> { val f = target as TipDialogFragment
                f.dismiss() }
            18 -> { val f = target as StoreMapDetailDialog
                f.dismiss()
                // The selected store is reported after the dialog is dismissed.
                f.onStoreSelected(f.store) }
            19 -> { val f = target as FilterProductDialogFragment
                // Same reset as kind 14, applied to the product filter. It clears the chips and
                // category rows, sets shouldReset and empties choices and chipItems.
                f.chipGroups.forEach { group ->
                val flexbox = group as? FlexboxLayout
                repeat(flexbox?.childCount ?: 0) { i ->
                    val child = flexbox?.getChildAt(i)
                    val textView = child as? TextView
                    textView?.isSelected = false
                    textView?.setTextColor(ContextCompat.getColor(f.requireContext(), R.color.textBlack))
                }
            }
                repeat(f.categoriesView.childCount) { i ->
                val container = f.categoriesView.getChildAt(i) as? ConstraintLayout
                container?.isSelected = false
                repeat(container?.childCount ?: 0) { j ->
                    when (val view = container?.getChildAt(j)) {
                        is TextView -> {
                            val color = ContextCompat.getColor(OrderReady.appContext, R.color.textBlack)
                            view.setTextColor(color)
                        }
                    }
                }
            }
                f.shouldReset = true
                f.choices.clear()
                f.chipItems.clear() }
            20 -> { val f = target as CardsDialog
                f.dismiss()
                // The dismiss callback is invoked explicitly after the dialog closes.
                f.onDismiss.invoke() }
            21 -> { val f = target as CardPaymentFragment
                val b = f.binding
                val cvcEditText = b.payMayaVaultCardCvcEditText
                // The CVC must be non-empty. Otherwise the branch returns before any loading state
                // starts.
                val valid = !ViewUtils2.validateRequired(cvcEditText, null, 7)
                if (!valid) return
                val cancelView = b.btnCancel
                // The pay button shows "Please wait..." and the cancel button joins the loading
                // state, so it is part of that state while the payment runs.
                val progress = ViewUtils2.createFieldState(b.btnPay, arrayOf<View>(cancelView), "Please wait...", 1)
                progress.startLoading()
                val requestBody = CardCDRequest()
                val b2 = f.binding
                val cvc = ViewUtils2.getTextString(b2.payMayaVaultCardCvcEditText)
                requestBody.cvc = cvc
                val vm = f.viewModel.value as OrderViewModel
                val card = f.card
                // The payment method id comes from the card the fragment holds. The CVC is the
                // only field sent in the request body.
                val paymentMethodId = card.paymentMethodId
                val cardLoader = CardPaymentLoader(vm.orderRepository, paymentMethodId, requestBody)
                cardLoader.asLiveData().observe(
                    f.viewLifecycleOwner,
                    FunctionObserver(CardVaultResultHandler(progress, f))
                )
            }
            22 -> { val f = target as LocationSettingsDialog
                f.dismiss() }
            23 -> { val f = target as LocationStoreDialog
                f.dismiss()
                val id = f.selectedChoice
                val active = f.selectedName
                // The city dialog receives the selected id and name. It is shown on the activity's
                // fragment manager rather than on this dismissed dialog's.
                val dialog = CityStoreDialog(id, active)
                dialog.show(f.requireActivity().supportFragmentManager, "LocationStoreDialog") }
            24 -> { val f = target as ChatFragment
                // A new random id is made per send and included in the payload, so each message
                // carries its own local id.
                val localMessageId = UUID.randomUUID().toString()
                f.mainActivity2?.let { activity ->
                val editText = f.binding.etMessage
                val message = ViewUtils2.getTextString(editText)
                val roomData = f.roomSocket
                val payload = JSONObject()
                payload.put("roomId", roomData?.roomId)
                payload.put("localMessageId", localMessageId)
                payload.put("message", message)
                payload.put("receiverId", roomData?.receiverId)
                payload.put("receiverRole", roomData?.receiverRole)
                val chatSocket = activity.chatSocket
                // The message is emitted only while a socket exists and reports itself connected.
                if (chatSocket != null && chatSocket.connected()) {
                    chatSocket.emit(Main.MESSAGE_EVENT, payload)
                }
            }
                // The field is cleared, the keyboard hidden and focus dropped whether or not the
                // message was emitted. This also happens when the activity reference is null.
                f.binding.etMessage.setText("")
                ViewUtils2.hideKeyboard(f.binding.etMessage)
                f.binding.etMessage.clearFocus()
                // The typing status for the room is reported as false after sending.
                f.mainActivity2?.sendTypingStatus(f.room, false) }
            else -> { val f = target as SearchFragment
                // Any kind not listed above is treated as the search fragment's clear action.
                f.etSearch.setText("") }
        }
    }
}
