/*
 * Turns the server's list of parameter descriptions into typed parameter beans that a form can
 * show, and holds a LiveData slot whose value pairs one AiSquareBean with a list of AiSquareBeans.
 * buildParamBeans is static and goes through the input once, in order, choosing one bean type for
 * each entry by its type string.
 */
package com.quaravan.quaravan.ui.square;

import androidx.lifecycle.MutableLiveData;

import com.quaravan.quaravan.base.BaseViewModel;
import com.quaravan.quaravan.bean.AiSquareBean;
import com.quaravan.quaravan.bean.AiSquareParamsBean;
import com.quaravan.quaravan.bean.AiSquareResponse;

import kotlin.Pair;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class AiSquareViewModel extends BaseViewModel {

    /**
     * Observers get both parts at once: the pair's first is a single bean and its second is the
     * list that goes with it.
     */
    public final MutableLiveData<Pair<AiSquareBean, List<AiSquareBean>>> resultLiveData = new MutableLiveData<>();

    /**
     * The output keeps the input order. Any entry whose type matches none of the five cases is
     * dropped, so the result can be shorter than params, and an empty input gives an empty list.
     */
    public static final List<AiSquareParamsBean> buildParamBeans(AiSquareViewModel aiSquareViewModel_this, final List<AiSquareResponse.Param> params) {
        List<AiSquareParamsBean> result = new ArrayList<AiSquareParamsBean>();
        for (AiSquareResponse.Param param : params) {
            // This is a Java switch on a String, so an entry whose type is null throws a
            // NullPointerException here and does not fall through.
            switch (param.getType()) {
                case "Number":
                    // Number, GroupNumber and Text take the same arguments in the same order: id,
                    // title, the limit for non-VIP users, the limit for VIP users, the example,
                    // and a trailing null.
                    result.add(new AiSquareParamsBean.Number(param.getId(), param.getTitle(), param.getLimitNotVip(), param.getLimitVip(), param.getExample(), null));
                    break;
                case "GroupNumber":
                    result.add(new AiSquareParamsBean.GroupNumber(param.getId(), param.getTitle(), param.getLimitNotVip(), param.getLimitVip(), param.getExample(), null));
                    break;
                case "Text":
                    result.add(new AiSquareParamsBean.Text(param.getId(), param.getTitle(), param.getLimitNotVip(), param.getLimitVip(), param.getExample(), null));
                    break;
                case "Buttons": {
                    String[] valuesArray = param.getValuesArray();
                    ArrayList<AiSquareParamsBean.CheckData> checkDataList = new ArrayList<AiSquareParamsBean.CheckData>(valuesArray.length);

                    // Each Buttons option starts unselected, so nothing is chosen until the user
                    // picks an option.
                    for (String it : valuesArray) {
                        checkDataList.add(new AiSquareParamsBean.CheckData(it, false));
                    }
                    result.add(
                            new AiSquareParamsBean.Buttons(
                                    param.getId(),
                                    param.getTitle(),
                                    StringsKt.toIntOrNull(param.getExample()),
                                    (List<AiSquareParamsBean.CheckData>) checkDataList
                            )
                    );
                    break;
                }
                case "Dropdown": {
                    String[] valuesArray = param.getValuesArray();
                    ArrayList<AiSquareParamsBean.CheckData> checkDataList = new ArrayList<AiSquareParamsBean.CheckData>(valuesArray.length);

                    // the first option starts out selected
                    int index = 0;
                    for (String it : valuesArray) {
                        // Only the first option is marked selected, so ["A","B","C"] gives A true,
                        // B false, C false. An empty values array leaves nothing selected.
                        checkDataList.add(new AiSquareParamsBean.CheckData(it, index == 0));
                        index++;
                    }
                    result.add(
                            new AiSquareParamsBean.Dropdown(
                                    param.getId(),
                                    param.getTitle(),
                                    StringsKt.toIntOrNull(param.getExample()),
                                    checkDataList
                            )
                    );
                    break;
                }
            }
        }

        return result;
    }
}
