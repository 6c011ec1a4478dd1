/*
 * Fetches the options of one product by id. extractData walks every option and sets the stored
 * product id on each of its choices, so the choices carry their product once they leave the
 * response. The start hook is empty. The result is the option list, while ProductOptionRequest is
 * the body type.
 */
package app.repository;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.product.option.Choice;
import com.galtenix.app.vo.product.option.Option;
import com.galtenix.app.vo.product.option.ProductOptionRequest;
import app.api.ApiCall;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProductOptionsFetcher extends ApiCall<List<? extends Option>, ProductOptionRequest> {
    /**
     * The id is sent in the request and written onto every choice in the result.
     */
    public final int productId;
    public final ProductRepo repo;

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }

    public ProductOptionsFetcher(ProductRepo productRepo, int i) {
        this.repo = productRepo;
        this.productId = i;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<ProductOptionRequest>> createCall() {
        return this.repo.api.getProductOptions(this.productId);
    }

    @Override // app.api.ApiCall
    public final List<? extends Option> extractData(mk.a0_2 response) {
        ProductOptionRequest body;
        List<Option> optionList;
        pi.k_2.g(response, "response");
        // The body field is cast to the ApiResponse wrapper, and a null wrapper leaves body null.
        ApiResponse<ProductOptionRequest> apiResponse = (ApiResponse<ProductOptionRequest>) response.b;
        List<Option> productOptions = null;
        if (apiResponse != null) {
            body = apiResponse.getData();
        } else {
            body = null;
        }
        // A null body or a null option list skips the walk and returns null.
        if (!(body == null || (optionList = body.getProductOptions()) == null)) {
            Iterable<Option> optionIterable = optionList;
            Collection<Option> mappedOptions = new ArrayList<>(di.k_2.b1(optionIterable));
            // Options keep their order, and one with no choices is still added unchanged.
            for (Option option : optionIterable) {
                List<Choice> choiceList = option.getProductOptionChoices();
                if (choiceList != null) {
                    // tag each choice with the product it belongs to
                    Iterable<Choice> choiceIterable = choiceList;
                    Collection<Choice> mappedChoices = new ArrayList<>(di.k_2.b1(choiceIterable));
                    for (Choice choice : choiceIterable) {
                        // The choice is changed in place, so the choice objects the option already
                        // holds now carry this product id. For example, with productId 42 every
                        // choice of every option reads 42.
                        choice.setProductId(this.productId);
                        mappedChoices.add(choice);
                    }
                }
                mappedOptions.add(option);
            }
            // The result is built from mappedOptions, which holds every option in the order of the
            // response.
            productOptions = di.p_2.A1(mappedOptions);
        }
        if (productOptions != null) {
            return productOptions;
        }
        return null;
    }
}
