package id

// What a list item carries: its model, its icon and its details.
interface ItemModel
interface ItemIcon
interface ItemDetails
