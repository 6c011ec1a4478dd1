/*
 * RecyclerView adapter that shows payment cards, one row per card with its last four digits and
 * expiry. onCreateViewHolder inflates item_debit_credit_card into a CardViewHolder, which looks up
 * both text views once. onBindViewHolder fills those views from the card's details for each
 * position. It also sets a ClickDispatcher, built with this adapter, 3 and that card, as the row's
 * click listener.
 */
package app.checkout;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.card.CardClickHandler;
import app.ui.listeners.ClickDispatcher;

import com.galtenix.app.R;
import com.galtenix.app.vo.checkout.payment.Card;
import com.galtenix.app.vo.checkout.payment.CardDetails;

import java.util.ArrayList;
import java.util.List;

public final class CardListAdapter extends RecyclerView.Adapter {
   /**
    * This is the list passed to the constructor, not a copy. getItemCount and binds read it
    * directly, so changes to it need an adapter notify call to show.
    */
   public final List<Card> cards;
   public final kotlin.jvm.functions.Function1<Card, kotlin.Unit> onCardClick;

   @Override
   public final int getItemCount() {
      return this.cards.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CardViewHolder cardHolder = (CardViewHolder) holder;
      Card card = this.cards.get(position);
      CardDetails cardDetails = card.getPaymentMethodDetails();
      // With no payment details, last4 is null and the expiry built next reads "null/null", since
      // StringBuilder appends a null Object as the text null.
      String cardLast = cardDetails != null ? cardDetails.getLast4() : null;
      cardHolder.last4View.setText(cardLast);
      String cardExpiry = (new StringBuilder()).append(cardDetails != null ? cardDetails.getExpMonth() : null).append('/').append(cardDetails != null ? cardDetails.getExpYear() : null).toString();
      cardHolder.expiryView.setText(cardExpiry);
      // Each bind replaces the item view's single click listener, so a recycled holder reports the
      // card it currently shows.
      cardHolder.itemView.setOnClickListener(new ClickDispatcher(this, 3, card));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
      // passed so the layout's params apply.
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_debit_credit_card, parent, false);
      return new CardListAdapter.CardViewHolder(itemView);
   }

   public CardListAdapter(ArrayList cards, CardClickHandler onCardClick) {
      this.cards = cards;
      this.onCardClick = onCardClick;
   }

   public final class CardViewHolder extends RecyclerView.ViewHolder {
      public final AppCompatTextView last4View;
      public final AppCompatTextView expiryView;
      public static final int VIEW_TYPE = 0;

      public CardViewHolder(View itemView) {
         super(itemView);
         View last4 = itemView.findViewById(R.id.tv_last_4_digits);
         this.last4View = (AppCompatTextView) last4;
         View validDate = itemView.findViewById(R.id.tv_valid_date);
         this.expiryView = (AppCompatTextView) validDate;
      }
   }
}
