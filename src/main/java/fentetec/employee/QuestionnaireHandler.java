/*
 * Builds the questionnaire screen from the activity's loaded questions and reacts to the outcomes
 * of loading and saving answers. Message 1 walks activity.questionnaires in order. For each
 * question it creates a vertical block with the question text and either radio buttons, check
 * boxes or a text field, and it records one answer map per question in activity.questionItems at
 * the same index. The answer listeners created here receive that index and the question id, tying
 * input back to the right map. Messages 2 to 4 close the loading or saving dialog and show the
 * success, no-network or already-answered result.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import fentetec.model.Questionnaire;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Writes straight into the activity's fields, so each widget field there ends up referring to the
 * last widget of that kind created, from whichever question built one most recently; earlier
 * widgets remain reachable only through the view tree.
 */
final class QuestionnaireHandler extends Handler {
    final QuestionnaireActivity activity;

    QuestionnaireHandler(QuestionnaireActivity a) {
        this.activity = a;
    }

    /**
     * Each message number selects one branch, and the data a branch acts on comes from the
     * activity's fields, not from the message.
     */
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            // Message 1 needs questionnaires, container and loadingDialog already set on the
            // activity; questionItems is replaced by a new list here, dropping any earlier answer
            // maps.
            case 1:
                /* 根据问卷数据生成题目界面 */
                this.activity.questionItems = new ArrayList();
                this.activity.questionItems.clear();
                // With no questions the loop is skipped, and only the loading dialog is dismissed.
                int qCount = this.activity.questionnaires.size();
                if (qCount != 0) {
                    // count is both the position in questionnaires and the index of the answer
                    // map, so the two lists stay aligned; e.g. the third question (count 2) owns
                    // questionItems.get(2).
                    for (int count = 0; count < qCount; count++) {

                        /* 创建一道题的答案容器 */
                        this.activity.currentItem = new HashMap();

                        /* 问题id */
                        Log.e("i", new StringBuilder(String.valueOf(count)).toString());
                        // ID2 is the key under which this question's answer is stored, and the
                        // same value is handed to the answer listeners.
                        String questionId = this.activity.questionnaires.get(count).getID2();

                        /* 把id放进去，目前问题回答为空 */
                        this.activity.currentItem.put(questionId, " ");

                        /* 把这道题放到问题容器里面 */
                        this.activity.questionItems.add(count, this.activity.currentItem);
                        // ly holds one whole question; the question text, the inner option layout
                        // and, depending on type, a RadioGroup or text field are added to it in
                        // that order, so they appear top to bottom.
                        LinearLayout ly = new LinearLayout(this.activity.context);

                        /* 整道题目的容器 */
                        LayoutParams params = new LayoutParams(-1, -1);
                        // -1 is LayoutParams.MATCH_PARENT for both width and height.
                        ly.setLayoutParams(params);
                        // Orientation 1 is LinearLayout.VERTICAL, stacking the question above its
                        // answers.
                        ly.setOrientation(1);
                        // Blocks are appended and never replaced, so the container shows questions
                        // in list order.
                        this.activity.container.addView(ly);

                        /* 题目 */
                        TextView question = new TextView(this.activity.context);
                        // -2 is LayoutParams.WRAP_CONTENT, so the text view takes only the size of
                        // its text.
                        params = new LayoutParams(-2, -2);
                        question.setLayoutParams(params);

                        /* 问题内容 */
                        question.setText(((Questionnaire) this.activity.questionnaires.get(count)).getQUESTION());
                        question.setTextSize(18.0F);
                        // The textcolor resource is the same one applied to every option and to
                        // the answer field below.
                        question.setTextColor(this.activity.getResources().getColor(R.color.textcolor));
                        ly.addView(question);

                        /* 控制问题回答部分的格式 */
                        LinearLayout linearLayout = new LinearLayout(this.activity.context);
                        // This inner vertical layout, indented 50 px on the left, receives the
                        // check boxes of a multiple-choice question; for the other types it stays
                        // empty.
                        params = new LayoutParams(-2, -2);
                        linearLayout.setLayoutParams(params);
                        linearLayout.setOrientation(1);
                        linearLayout.setPadding(50, 5, 0, 5);
                        ly.addView(linearLayout);

                        /* 问题类型，'1代表单选,2代表多选,3代表简答*/
                        this.activity.questionIndex = Integer.parseInt(((Questionnaire) this.activity.questionnaires.get(count)).getTYPE());
                        // A new RadioGroup per question makes its buttons exclusive only among
                        // themselves; the group is added directly to ly, below the empty inner
                        // layout.
                        if (this.activity.questionIndex == 1) {

                            /* 如果是单选题，就创建一个RadioGroup */
                            this.activity.radioGroup = new RadioGroup(this.activity.context);
                            this.activity.radioGroup.setOrientation(1);

                            /* 修改选项格式 */
                            this.activity.radioGroup.setPadding(50, 5, 0, 5);
                            ly.addView(this.activity.radioGroup);
                            // Only an exactly empty option string skips a button, so a question
                            // may show anywhere from none to six choices.
                            if (!"".equals(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION1())) {

                                /* 如果选项一不为空则显示出来 */
                                this.activity.firstRadio = new RadioButton(this.activity.context);
                                // The id equals the option's position, 1 to 6, and repeats in
                                // every question's group. Within one group the ids differ, so the
                                // group's checked id identifies the option.
                                params = new LayoutParams(-2, -2);
                                this.activity.firstRadio.setLayoutParams(params);

                                /* 选项一内容 */
                                this.activity.firstRadio.setText(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION1());

                                /* 选项ID */
                                this.activity.firstRadio.setId(1);
                                // setTextSize(float) takes sp and setPadding takes pixels, giving
                                // 18 sp labels and 25 px between button and label.
                                this.activity.firstRadio.setTextSize(18.0F);
                                this.activity.firstRadio.setPadding(25, 5, 0, 5);
                                this.activity.firstRadio.setTextColor(this.activity.getResources().getColor(R.color.textcolor));
                                this.activity.radioGroup.addView(this.activity.firstRadio);
                            }
                            // Options two to six follow the same pattern, each skipped when empty.
                            // With an empty option three, options four to six still appear and
                            // keep ids 4 to 6.
                            if (!"".equals(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION2())) {
                                this.activity.secondRadio = new RadioButton(this.activity.context);
                                params = new LayoutParams(-2, -2);
                                this.activity.secondRadio.setLayoutParams(params);
                                this.activity.secondRadio.setText(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION2());

                                /* 选项二ID */
                                this.activity.secondRadio.setId(2);
                                this.activity.secondRadio.setTextSize(18.0F);
                                this.activity.secondRadio.setPadding(25, 5, 0, 5);
                                this.activity.secondRadio.setTextColor(this.activity.getResources().getColor(R.color.textcolor));
                                this.activity.radioGroup.addView(this.activity.secondRadio);
                            }
                            if (!"".equals(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION3())) {
                                this.activity.thirdRadio = new RadioButton(this.activity.context);
                                params = new LayoutParams(-2, -2);
                                this.activity.thirdRadio.setLayoutParams(params);
                                this.activity.thirdRadio.setText(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION3());

                                /* 选项三ID */
                                this.activity.thirdRadio.setId(3);
                                this.activity.thirdRadio.setTextSize(18.0F);
                                this.activity.thirdRadio.setPadding(25, 5, 0, 5);
                                this.activity.thirdRadio.setTextColor(this.activity.getResources().getColor(R.color.textcolor));
                                this.activity.radioGroup.addView(this.activity.thirdRadio);
                            }
                            if (!"".equals(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION4())) {
                                this.activity.fourthRadio = new RadioButton(this.activity.context);
                                params = new LayoutParams(-2, -2);
                                this.activity.fourthRadio.setLayoutParams(params);
                                this.activity.fourthRadio.setText(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION4());

                                /* 选项四ID */
                                this.activity.fourthRadio.setId(4);
                                this.activity.fourthRadio.setTextSize(18.0F);
                                this.activity.fourthRadio.setPadding(25, 5, 0, 5);
                                this.activity.fourthRadio.setTextColor(this.activity.getResources().getColor(R.color.textcolor));
                                this.activity.radioGroup.addView(this.activity.fourthRadio);
                            }
                            if (!"".equals(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION5())) {
                                this.activity.fifthRadio = new RadioButton(this.activity.context);
                                params = new LayoutParams(-2, -2);
                                this.activity.fifthRadio.setLayoutParams(params);
                                this.activity.fifthRadio.setText(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION5());

                                /* 选项五ID */
                                this.activity.fifthRadio.setId(5);
                                this.activity.fifthRadio.setTextSize(18.0F);
                                this.activity.fifthRadio.setPadding(25, 5, 0, 5);
                                this.activity.fifthRadio.setTextColor(this.activity.getResources().getColor(R.color.textcolor));
                                this.activity.radioGroup.addView(this.activity.fifthRadio);
                            }
                            if (!"".equals(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION6())) {
                                this.activity.sixthRadio = new RadioButton(this.activity.context);
                                params = new LayoutParams(-2, -2);
                                this.activity.sixthRadio.setLayoutParams(params);
                                this.activity.sixthRadio.setText(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION6());

                                /* 选项六ID */
                                this.activity.sixthRadio.setId(6);
                                this.activity.sixthRadio.setTextSize(18.0F);
                                this.activity.sixthRadio.setPadding(25, 5, 0, 5);
                                this.activity.sixthRadio.setTextColor(this.activity.getResources().getColor(R.color.textcolor));
                                this.activity.radioGroup.addView(this.activity.sixthRadio);
                            }

                            /* 接口进行选项选择 */
                            this.activity.radioGroup.setOnCheckedChangeListener(new RadioAnswerListener(this, questionId, count));
                        }
                        // The type checks are separate ifs, but questionIndex holds one value, so
                        // at most one branch builds answers for a question.
                        if (this.activity.questionIndex == 2) {

                            /* 多选题 */
                            if (!"".equals(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION1())) {

                                /* 选项一格式 */
                                this.activity.firstCheckBox = new CheckBox(this.activity.context);
                                params = new LayoutParams(-2, -2);
                                this.activity.firstCheckBox.setLayoutParams(params);
                                this.activity.firstCheckBox.setText(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION1());
                                // Every check box gets the same id, 123. Which option a box stands
                                // for is fixed only by the listener class it receives, OptionA for
                                // option one through OptionF for option six.
                                this.activity.firstCheckBox.setId(123);
                                this.activity.firstCheckBox.setTextSize(18.0F);
                                this.activity.firstCheckBox.setPadding(25, 5, 0, 5);
                                // checkbox_selector replaces the default box graphic for every
                                // option.
                                this.activity.firstCheckBox.setButtonDrawable(R.drawable.checkbox_selector);
                                this.activity.firstCheckBox.setTextColor(this.activity.getResources().getColor(R.color.textcolor));
                                linearLayout.addView(this.activity.firstCheckBox);
                                // Each box has its own listener carrying the question index and
                                // id, so ticking and unticking several boxes is reported
                                // separately per option.
                                this.activity.firstCheckBox.setOnCheckedChangeListener(new OptionAListener(this, count, questionId));
                            }
                            // Options two to six repeat this with the OptionB to OptionF
                            // listeners; empty options are skipped and get no listener.
                            if (!"".equals(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION2())) {

                                /* 选项二格式 */
                                this.activity.secondCheckBox = new CheckBox(this.activity.context);
                                params = new LayoutParams(-2, -2);
                                this.activity.secondCheckBox.setLayoutParams(params);
                                this.activity.secondCheckBox.setText(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION2());
                                this.activity.secondCheckBox.setId(123);
                                this.activity.secondCheckBox.setTextSize(18.0F);
                                this.activity.secondCheckBox.setPadding(25, 5, 0, 5);
                                this.activity.secondCheckBox.setButtonDrawable(R.drawable.checkbox_selector);
                                this.activity.secondCheckBox.setTextColor(this.activity.getResources().getColor(R.color.textcolor));
                                linearLayout.addView(this.activity.secondCheckBox);
                                this.activity.secondCheckBox.setOnCheckedChangeListener(new OptionBListener(this, count, questionId));
                            }
                            if (!"".equals(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION3())) {

                                /* 选项三格式 */
                                this.activity.thirdCheckBox = new CheckBox(this.activity.context);
                                params = new LayoutParams(-2, -2);
                                this.activity.thirdCheckBox.setLayoutParams(params);
                                this.activity.thirdCheckBox.setText(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION3());
                                this.activity.thirdCheckBox.setId(123);
                                this.activity.thirdCheckBox.setTextSize(18.0F);
                                this.activity.thirdCheckBox.setPadding(25, 5, 0, 5);
                                this.activity.thirdCheckBox.setButtonDrawable(R.drawable.checkbox_selector);
                                this.activity.thirdCheckBox.setTextColor(this.activity.getResources().getColor(R.color.textcolor));
                                linearLayout.addView(this.activity.thirdCheckBox);
                                this.activity.thirdCheckBox.setOnCheckedChangeListener(new OptionCListener(this, count, questionId));
                            }
                            if (!"".equals(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION4())) {

                                /* 选项四格式 */
                                this.activity.fourthCheckBox = new CheckBox(this.activity.context);
                                params = new LayoutParams(-2, -2);
                                this.activity.fourthCheckBox.setLayoutParams(params);
                                this.activity.fourthCheckBox.setText(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION4());
                                this.activity.fourthCheckBox.setId(123);
                                this.activity.fourthCheckBox.setTextSize(18.0F);
                                this.activity.fourthCheckBox.setPadding(25, 5, 0, 5);
                                this.activity.fourthCheckBox.setButtonDrawable(R.drawable.checkbox_selector);
                                this.activity.fourthCheckBox.setTextColor(this.activity.getResources().getColor(R.color.textcolor));
                                linearLayout.addView(this.activity.fourthCheckBox);
                                this.activity.fourthCheckBox.setOnCheckedChangeListener(new OptionDListener(this, count, questionId));
                            }
                            if (!"".equals(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION5())) {

                                /* 选项五格式 */
                                this.activity.fifthCheckBox = new CheckBox(this.activity.context);
                                params = new LayoutParams(-2, -2);
                                this.activity.fifthCheckBox.setLayoutParams(params);
                                this.activity.fifthCheckBox.setText(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION5());
                                this.activity.fifthCheckBox.setId(123);
                                this.activity.fifthCheckBox.setTextSize(18.0F);
                                this.activity.fifthCheckBox.setPadding(25, 5, 0, 5);
                                this.activity.fifthCheckBox.setButtonDrawable(R.drawable.checkbox_selector);
                                this.activity.fifthCheckBox.setTextColor(this.activity.getResources().getColor(R.color.textcolor));
                                linearLayout.addView(this.activity.fifthCheckBox);
                                this.activity.fifthCheckBox.setOnCheckedChangeListener(new OptionEListener(this, count, questionId));
                            }
                            if (!"".equals(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION6())) {
                                this.activity.sixthCheckBox = new CheckBox(this.activity.context);
                                params = new LayoutParams(-2, -2);
                                this.activity.sixthCheckBox.setLayoutParams(params);
                                this.activity.sixthCheckBox.setText(((Questionnaire) this.activity.questionnaires.get(count)).getOPTION6());
                                this.activity.sixthCheckBox.setId(123);
                                this.activity.sixthCheckBox.setTextSize(18.0F);
                                this.activity.sixthCheckBox.setPadding(25, 5, 0, 5);
                                this.activity.sixthCheckBox.setButtonDrawable(R.drawable.checkbox_selector);
                                this.activity.sixthCheckBox.setTextColor(this.activity.getResources().getColor(R.color.textcolor));
                                linearLayout.addView(this.activity.sixthCheckBox);
                                this.activity.sixthCheckBox.setOnCheckedChangeListener(new OptionFListener(this, count, questionId));
                            }
                        }
                        // A short-answer question gets a text field with no listener attached. Its
                        // id equals the question's index, e.g. 4 for the fifth question.
                        if (this.activity.questionIndex == 3) {

                            /* 简答题 */
                            this.activity.answerInput = new EditText(this.activity.context);
                            this.activity.answerInput.setId(count);
                            this.activity.answerInput.setTextColor(this.activity.getResources().getColor(R.color.textcolor));
                            this.activity.answerInput.setHint("点击写下您宝贵的建议：");
                            // The field goes into ly after the empty inner layout, below the
                            // question text.
                            ly.addView(this.activity.answerInput);
                        }
                    }
                }
                // Dismissed only after the loop, so the loading dialog stays up while all views
                // are built, and it is still closed when the list is empty.
                this.activity.loadingDialog.dismiss();
                break;
            // Message 2 reports a successful save. setCancelable(false) blocks Back and outside
            // taps, so the OK button, handled by QuestionnaireDialogListener, is the only way out.
            case 2:
                this.activity.savingDialog.dismiss();
                new AlertDialog.Builder(this.activity).setTitle("问卷调查提交").setMessage("提交成功，谢谢您的支持").setCancelable(false).setPositiveButton("确定", new QuestionnaireDialogListener(this)).create().show();
                break;
            // Message 3 closes the loading dialog without a check; the null check below covers a
            // saving dialog that was never created.
            case 3:
                this.activity.loadingDialog.dismiss();
                // A failed save also ends the saving dialog, which the user cannot cancel.
                if (this.activity.savingDialog != null) {
                    this.activity.savingDialog.dismiss();
                }
                // Without a network the submit button is hidden and takes no space.
                this.activity.submitButton.setVisibility(View.GONE);
                // Nothing in this handler shows the submit button again.
                Toast.makeText(this.activity, "请连接网络！！！", Toast.LENGTH_SHORT).show();
                break;
            // Message 4 means no new questionnaire exists; this alert is likewise not cancelable
            // and closes only through ServerQuestionnaireDialogListener.
            case 4:
                this.activity.loadingDialog.dismiss();
                new AlertDialog.Builder(this.activity).setTitle("问卷调查").setMessage("已做过该问卷，暂无新问卷，谢谢！").setCancelable(false).setPositiveButton("确定", new ServerQuestionnaireDialogListener(this)).create().show();
                break;
            // Any other message number closes both dialogs, so savingDialog must already exist
            // when such a message arrives.
            default:
                this.activity.loadingDialog.dismiss();
                this.activity.savingDialog.dismiss();
                break;
        }
    }
}
