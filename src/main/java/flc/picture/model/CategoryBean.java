/*
 * Three nested mutable holders describe a paged result. CategoryBean carries an int code, a
 * message and a DataBean. DataBean carries current, counts and pageTotal plus a list of ListBean
 * records, and each ListBean describes one image by id, set id, source URL, description, index,
 * dates and tag ids. Every field is public and also has an unchecked getter and setter, and each
 * class overrides toString, so printing the outer object renders the whole tree.
 */
package flc.picture.model;

import java.util.List;

public class CategoryBean {

    public int code;
    public DataBean data;
    public String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // data is concatenated through its own toString, so the output nests; with data unset,
        // code 0 and message "ok" print CategoryBean{code=0, data=null, message='ok'}.
        return "CategoryBean{" +
                "code=" + code +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Static nested, so it can be created without an enclosing CategoryBean.
     */
    public static class DataBean {

        public int current;
        public int counts;
        public int pageTotal;
        /**
         * Stays null until set; getList returns it as is, and setList stores the given reference,
         * so later changes to that list show through here.
         */
        public List<ListBean> list;

        public int getCounts() {
            return counts;
        }

        public int getCurrent() {
            return current;
        }

        public List<ListBean> getList() {
            return list;
        }

        public int getPageTotal() {
            return pageTotal;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPageTotal(int pageTotal) {
            this.pageTotal = pageTotal;
        }

        @Override
        public String toString() {
            // The list is printed through List.toString, which calls each ListBean's toString, so
            // a full page yields one long string.
            return "DataBean{" +
                    "current=" + current +
                    ", counts=" + counts +
                    ", pageTotal=" + pageTotal +
                    ", list=" + list +
                    '}';
        }

        /**
         * Static nested like DataBean; its getter and setter names repeat the underscored field
         * names exactly, such as getImage_source_url.
         */
        public static class ListBean {

            public int id;
            public int image_set_id;
            public String image_source_url;
            public String image_description;
            public int image_index;
            /**
             * Both dates are kept as plain strings; nothing here parses or checks their format.
             */
            public String update_date;
            public String create_date;
            public int tag_id;
            public int tag_join_id;

            public String getCreate_date() {
                return create_date;
            }

            public int getId() {
                return id;
            }

            public String getImage_description() {
                return image_description;
            }

            public int getImage_index() {
                return image_index;
            }

            public int getImage_set_id() {
                return image_set_id;
            }

            public String getImage_source_url() {
                return image_source_url;
            }

            public int getTag_id() {
                return tag_id;
            }

            public int getTag_join_id() {
                return tag_join_id;
            }

            public String getUpdate_date() {
                return update_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage_description(String image_description) {
                this.image_description = image_description;
            }

            public void setImage_index(int image_index) {
                this.image_index = image_index;
            }

            public void setImage_set_id(int image_set_id) {
                this.image_set_id = image_set_id;
            }

            public void setImage_source_url(String image_source_url) {
                this.image_source_url = image_source_url;
            }

            public void setTag_id(int tag_id) {
                this.tag_id = tag_id;
            }

            public void setTag_join_id(int tag_join_id) {
                this.tag_join_id = tag_join_id;
            }

            public void setUpdate_date(String update_date) {
                this.update_date = update_date;
            }

            @Override
            public String toString() {
                // Strings are wrapped in single quotes and ints are not, so id 5 with an unset URL
                // prints id=5 and image_source_url='null'.
                return "ListBean{" +
                        "id=" + id +
                        ", image_set_id=" + image_set_id +
                        ", image_source_url='" + image_source_url + '\'' +
                        ", image_description='" + image_description + '\'' +
                        ", image_index=" + image_index +
                        ", update_date='" + update_date + '\'' +
                        ", create_date='" + create_date + '\'' +
                        ", tag_id=" + tag_id +
                        ", tag_join_id=" + tag_join_id +
                        '}';
            }
        }
    }
}
