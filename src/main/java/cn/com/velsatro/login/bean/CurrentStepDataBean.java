package cn.com.velsatro.login.bean;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import java.util.List;

/**
 * Step data sits under data.obj. Every level and every getter can return null, including the
 * answer lists.
 */
public class CurrentStepDataBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        public static class ObjBean {
            private String title;
            private String email;
            private String firstName;
            private String middleName;
            private String lastName;
            private String dob;
            /**
             * Numeric and boolean fields are boxed, so an absent value reads as null rather than 0
             * or false. Unboxing without a check throws a NullPointerException.
             */
            private Integer nationalityId;
            private String nationalityName;
            private Integer placeOfBirth;
            private String placeOfName;
            private Integer idType;
            private String idNumber;
            private Integer countryId;
            private String countryName;
            private String state;
            private String stateName;
            private String suburb;
            private String suburbName;
            private String address;
            private String postcode;
            /**
             * Three states: true, false, or null when absent. The getter is named getIsUsCitizen,
             * not isUsCitizen.
             */
            private Boolean isUsCitizen;
            private String accountType;
            private String currency;
            private String supervisionType;
            /**
             * These lists may be null rather than empty, so iterate only after a null check.
             */
            private List<AnswerBean> employmentFinanceAnswers;
            private List<AnswerBean> tradingAnswers;

            public String getTitle() {
                return title;
            }

            public String getEmail() {
                return email;
            }

            public String getFirstName() {
                return firstName;
            }

            public String getMiddleName() {
                return middleName;
            }

            public String getLastName() {
                return lastName;
            }

            public String getDob() {
                return dob;
            }

            public Integer getNationalityId() {
                return nationalityId;
            }

            public String getNationalityName() {
                return nationalityName;
            }

            public Integer getPlaceOfBirth() {
                return placeOfBirth;
            }

            public String getPlaceOfName() {
                return placeOfName;
            }

            public Integer getIdType() {
                return idType;
            }

            public String getIdNumber() {
                return idNumber;
            }

            public Integer getCountryId() {
                return countryId;
            }

            public String getCountryName() {
                return countryName;
            }

            public String getState() {
                return state;
            }

            public String getStateName() {
                return stateName;
            }

            public String getSuburb() {
                return suburb;
            }

            public String getSuburbName() {
                return suburbName;
            }

            public String getAddress() {
                return address;
            }

            public String getPostcode() {
                return postcode;
            }

            public Boolean getIsUsCitizen() {
                return isUsCitizen;
            }

            public String getAccountType() {
                return accountType;
            }

            public String getCurrency() {
                return currency;
            }

            public String getSupervisionType() {
                return supervisionType;
            }

            public List<AnswerBean> getEmploymentFinanceAnswers() {
                return employmentFinanceAnswers;
            }

            public List<AnswerBean> getTradingAnswers() {
                return tradingAnswers;
            }
        }

        /**
         * Pairs a questionId with a list of integer answers. Either part may be null.
         */
        public static class AnswerBean {
            private Integer questionId;
            private List<Integer> answers;

            public Integer getQuestionId() {
                return questionId;
            }

            public List<Integer> getAnswers() {
                return answers;
            }
        }
    }
}
